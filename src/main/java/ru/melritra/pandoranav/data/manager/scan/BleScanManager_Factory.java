/*
 * Builds BleScanManager from four providers: application context, BLE scanner, scan settings and
 * the filter list. get passes them to provideInstance, which reads each provider once and
 * constructs a new manager, so repeated calls give separate managers with separate emitter fields.
 * create wraps the providers in a new factory, and newBleScanManager builds a manager directly
 * from ready objects.
 */
package ru.melritra.pandoranav.data.manager.scan;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public final class BleScanManager_Factory implements Provider<BleScanManager> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the scanner passed to BleScanManager as its scanner argument.
   */
  private final Provider<BluetoothLeScannerCompat> leScannerProvider;

  private final Provider<ScanSettings> scanSettingsProvider;

  /**
   * Supplies the filters handed to startScan for each scan.
   */
  private final Provider<List<ScanFilter>> scanFiltersProvider;

  public BleScanManager_Factory(
      Provider<Context> contextProvider,
      Provider<BluetoothLeScannerCompat> leScannerProvider,
      Provider<ScanSettings> scanSettingsProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    this.contextProvider = contextProvider;
    this.leScannerProvider = leScannerProvider;
    this.scanSettingsProvider = scanSettingsProvider;
    this.scanFiltersProvider = scanFiltersProvider;
  }

  @Override
  public BleScanManager get() {
    // No instance is kept; each call gives a fresh BleScanManager.
    return provideInstance(
        contextProvider, leScannerProvider, scanSettingsProvider, scanFiltersProvider);
  }

  /**
   * Returns a new factory each time, unlike a no-argument factory that could share one object.
   */
  public static BleScanManager_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothLeScannerCompat> leScannerProvider,
      Provider<ScanSettings> scanSettingsProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    return new BleScanManager_Factory(
        contextProvider, leScannerProvider, scanSettingsProvider, scanFiltersProvider);
  }

  public static BleScanManager provideInstance(
      Provider<Context> contextProvider,
      Provider<BluetoothLeScannerCompat> leScannerProvider,
      Provider<ScanSettings> scanSettingsProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    // Providers are read in constructor order: context, scanner, settings, filters.
    return new BleScanManager(
        contextProvider.get(),
        leScannerProvider.get(),
        scanSettingsProvider.get(),
        scanFiltersProvider.get());
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the four dependencies.
   */
  public static BleScanManager newBleScanManager(
      Context context,
      BluetoothLeScannerCompat scanner,
      ScanSettings scanSettings,
      List<ScanFilter> scanFilters) {
    return new BleScanManager(context, scanner, scanSettings, scanFilters);
  }
}
