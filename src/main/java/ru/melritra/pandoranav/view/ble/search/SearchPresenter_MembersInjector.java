/*
 * Fills the three public SearchPresenter fields that its constructor does not take: scan settings,
 * scan filters and the scanner. injectMembers reads each provider once and assigns the values
 * through the static inject methods. SearchPresenter_Factory also calls those methods directly
 * after construction.
 */
package ru.melritra.pandoranav.view.ble.search;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public final class SearchPresenter_MembersInjector<V extends SearchMvpView> implements MembersInjector<SearchPresenter<V>> {
  private final Provider<ScanSettings> scanSettingsProvider;

  private final Provider<List<ScanFilter>> scanFiltersProvider;

  private final Provider<BluetoothLeScannerCompat> scannerProvider;

  public SearchPresenter_MembersInjector(Provider<ScanSettings> scanSettingsProvider,
      Provider<List<ScanFilter>> scanFiltersProvider,
      Provider<BluetoothLeScannerCompat> scannerProvider) {
    this.scanSettingsProvider = scanSettingsProvider;
    this.scanFiltersProvider = scanFiltersProvider;
    this.scannerProvider = scannerProvider;
  }

  public static <V extends SearchMvpView> MembersInjector<SearchPresenter<V>> create(
      Provider<ScanSettings> scanSettingsProvider, Provider<List<ScanFilter>> scanFiltersProvider,
      Provider<BluetoothLeScannerCompat> scannerProvider) {
    return new SearchPresenter_MembersInjector<V>(scanSettingsProvider, scanFiltersProvider, scannerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter<V> instance) {
    injectScanSettings(instance, scanSettingsProvider.get());
    injectScanFilters(instance, scanFiltersProvider.get());
    injectScanner(instance, scannerProvider.get());
  }

  /**
   * Plain field writes with no checks; they must run before startSearchDevices uses the fields.
   */
  public static <V extends SearchMvpView> void injectScanSettings(SearchPresenter<V> instance,
      ScanSettings scanSettings) {
    instance.scanSettings = scanSettings;
  }

  public static <V extends SearchMvpView> void injectScanFilters(SearchPresenter<V> instance,
      List<ScanFilter> scanFilters) {
    instance.scanFilters = scanFilters;
  }

  /**
   * A null scanner is tolerated, since scanDevice then fetches one itself.
   */
  public static <V extends SearchMvpView> void injectScanner(SearchPresenter<V> instance,
      BluetoothLeScannerCompat scanner) {
    instance.scanner = scanner;
  }
}
