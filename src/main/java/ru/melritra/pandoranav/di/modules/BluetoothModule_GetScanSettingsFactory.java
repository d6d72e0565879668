/*
 * Provides ScanSettings by calling BluetoothModule.getScanSettings through the same get,
 * provideInstance and proxy chain. Each call returns a newly built settings object, because the
 * module method runs its builder every time.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public final class BluetoothModule_GetScanSettingsFactory implements Provider<ScanSettings> {
  private final BluetoothModule module;

  public BluetoothModule_GetScanSettingsFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public ScanSettings get() {
    return provideInstance(module);
  }

  public static BluetoothModule_GetScanSettingsFactory create(BluetoothModule module) {
    return new BluetoothModule_GetScanSettingsFactory(module);
  }

  public static ScanSettings provideInstance(BluetoothModule module) {
    return proxyGetScanSettings(module);
  }

  public static ScanSettings proxyGetScanSettings(BluetoothModule instance) {
    // A null result is turned into a NullPointerException here rather than passed on to the
    // scanner.
    return Preconditions.checkNotNull(instance.getScanSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
