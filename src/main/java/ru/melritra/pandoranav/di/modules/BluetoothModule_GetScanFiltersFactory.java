/*
 * Supplies the scan filter list by calling BluetoothModule.getScanFilters on each get(). Since
 * that method builds a new ArrayList every time, every caller receives its own list, and changes
 * to one list do not reach another.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.ScanFilter;

public final class BluetoothModule_GetScanFiltersFactory implements Provider<List<ScanFilter>> {
  private final BluetoothModule module;

  public BluetoothModule_GetScanFiltersFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public List<ScanFilter> get() {
    return provideInstance(module);
  }

  public static BluetoothModule_GetScanFiltersFactory create(BluetoothModule module) {
    return new BluetoothModule_GetScanFiltersFactory(module);
  }

  public static List<ScanFilter> provideInstance(BluetoothModule module) {
    return proxyGetScanFilters(module);
  }

  public static List<ScanFilter> proxyGetScanFilters(BluetoothModule instance) {
    // Guards against the module returning null by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getScanFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
