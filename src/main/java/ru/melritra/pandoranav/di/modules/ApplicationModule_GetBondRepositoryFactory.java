/*
 * Turns a Provider of BondRepositoryImp into a Provider of BondRepository: get() asks impProvider
 * for an implementation, hands it to ApplicationModule.getBondRepository and null-checks the
 * returned value. No instance is kept between calls.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.bond.BondRepositoryImp;
import ru.melritra.pandoranav.domain.repository.BondRepository;

public final class ApplicationModule_GetBondRepositoryFactory implements Provider<BondRepository> {
  private final ApplicationModule module;

  private final Provider<BondRepositoryImp> impProvider;

  public ApplicationModule_GetBondRepositoryFactory(ApplicationModule module,
      Provider<BondRepositoryImp> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public BondRepository get() {
    return provideInstance(module, impProvider);
  }

  public static ApplicationModule_GetBondRepositoryFactory create(ApplicationModule module,
      Provider<BondRepositoryImp> impProvider) {
    return new ApplicationModule_GetBondRepositoryFactory(module, impProvider);
  }

  public static BondRepository provideInstance(ApplicationModule module,
      Provider<BondRepositoryImp> impProvider) {
    // Each call resolves the dependency from impProvider anew; with an unscoped impProvider, two
    // get() calls may return different objects.
    return proxyGetBondRepository(module, impProvider.get());
  }

  public static BondRepository proxyGetBondRepository(ApplicationModule instance,
      BondRepositoryImp bondRepositoryImp) {
    // Since the module returns its argument, this check fails only if impProvider itself produced
    // null.
    return Preconditions.checkNotNull(instance.getBondRepository(bondRepositoryImp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
