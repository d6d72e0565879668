/*
 * Provides ScanRepository as ScanRepositoryImp: provideInstance resolves the implementation from
 * scanRepositoryImpProvider, and proxyGetScanRepository passes it to
 * ApplicationModule.getScanRepository and verifies the returned value is non-null. get() is just
 * provideInstance bound to the fields set in the constructor.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.scan.ScanRepositoryImp;
import ru.melritra.pandoranav.domain.repository.ScanRepository;

public final class ApplicationModule_GetScanRepositoryFactory implements Provider<ScanRepository> {
  private final ApplicationModule module;

  /**
   * Source of the concrete scan repository; it is consulted on every get(), never at construction.
   */
  private final Provider<ScanRepositoryImp> scanRepositoryImpProvider;

  public ApplicationModule_GetScanRepositoryFactory(ApplicationModule module,
      Provider<ScanRepositoryImp> scanRepositoryImpProvider) {
    this.module = module;
    this.scanRepositoryImpProvider = scanRepositoryImpProvider;
  }

  @Override
  public ScanRepository get() {
    return provideInstance(module, scanRepositoryImpProvider);
  }

  public static ApplicationModule_GetScanRepositoryFactory create(ApplicationModule module,
      Provider<ScanRepositoryImp> scanRepositoryImpProvider) {
    return new ApplicationModule_GetScanRepositoryFactory(module, scanRepositoryImpProvider);
  }

  public static ScanRepository provideInstance(ApplicationModule module,
      Provider<ScanRepositoryImp> scanRepositoryImpProvider) {
    return proxyGetScanRepository(module, scanRepositoryImpProvider.get());
  }

  public static ScanRepository proxyGetScanRepository(ApplicationModule instance,
      ScanRepositoryImp scanRepositoryImp) {
    // The module returns its argument unchanged, so a null here can only come from
    // scanRepositoryImpProvider; it is reported as a NullPointerException.
    return Preconditions.checkNotNull(instance.getScanRepository(scanRepositoryImp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
