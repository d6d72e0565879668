/*
 * Supplies ScanResultMapper instances to the dependency graph. create() always returns one shared
 * factory, but get() and both static methods build a new mapper on every call.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class ScanResultMapper_Factory implements Provider<ScanResultMapper> {
  private static final ScanResultMapper_Factory INSTANCE = new ScanResultMapper_Factory();

  @Override
  public ScanResultMapper get() {
    return provideInstance();
  }

  public static ScanResultMapper provideInstance() {
    return new ScanResultMapper();
  }

  public static ScanResultMapper_Factory create() {
    return INSTANCE;
  }

  public static ScanResultMapper newScanResultMapper() {
    return new ScanResultMapper();
  }
}
