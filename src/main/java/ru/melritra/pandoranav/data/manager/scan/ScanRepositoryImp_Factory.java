/*
 * Supplies ScanRepositoryImp from a BleScanManager provider; each get, provideInstance or
 * newScanRepositoryImp call builds a new repository.
 */
package ru.melritra.pandoranav.data.manager.scan;

import javax.inject.Provider;

public final class ScanRepositoryImp_Factory implements Provider<ScanRepositoryImp> {
  private final Provider<BleScanManager> scanManagerProvider;

  public ScanRepositoryImp_Factory(Provider<BleScanManager> scanManagerProvider) {
    this.scanManagerProvider = scanManagerProvider;
  }

  @Override
  public ScanRepositoryImp get() {
    // The provider is read on every call, so whether repositories share one manager depends on
    // that provider.
    return provideInstance(scanManagerProvider);
  }

  public static ScanRepositoryImp_Factory create(Provider<BleScanManager> scanManagerProvider) {
    return new ScanRepositoryImp_Factory(scanManagerProvider);
  }

  public static ScanRepositoryImp provideInstance(Provider<BleScanManager> scanManagerProvider) {
    return new ScanRepositoryImp(scanManagerProvider.get());
  }

  /**
   * Takes a ready BleScanManager instead of a provider.
   */
  public static ScanRepositoryImp newScanRepositoryImp(BleScanManager scanManager) {
    return new ScanRepositoryImp(scanManager);
  }
}
