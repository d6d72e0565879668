/*
 * Builds SearchPresenter instances from nine providers. get reads each provider once per call and
 * passes six values to the constructor. It then sets the scan settings, filters and scanner fields
 * through SearchPresenter_MembersInjector. Each get returns a new presenter, so any sharing is up
 * to whoever holds this factory. create wraps the providers in a factory, and newSearchPresenter
 * only runs the constructor.
 */
package ru.melritra.pandoranav.view.ble.search;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import ru.melritra.pandoranav.data.mapper.ScanResultMapper;
import ru.melritra.pandoranav.domain.repository.BluetoothRepository;
import ru.melritra.pandoranav.domain.repository.BondRepository;
import ru.melritra.pandoranav.domain.repository.ScanRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;

/**
 * The type parameter V only flows through to the presenter; the factory itself never touches a
 * view.
 */
public final class SearchPresenter_Factory<V extends SearchMvpView> implements Provider<SearchPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<ScanResultMapper> scanResultMapperProvider;

  private final Provider<BondRepository> bondRepositoryProvider;

  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The last three providers feed public presenter fields rather than constructor arguments.
   */
  private final Provider<ScanSettings> scanSettingsProvider;

  private final Provider<List<ScanFilter>> scanFiltersProvider;

  private final Provider<BluetoothLeScannerCompat> scannerProvider;

  public SearchPresenter_Factory(Provider<Context> contextProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<ScanResultMapper> scanResultMapperProvider,
      Provider<BondRepository> bondRepositoryProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ScanSettings> scanSettingsProvider, Provider<List<ScanFilter>> scanFiltersProvider,
      Provider<BluetoothLeScannerCompat> scannerProvider) {
    this.contextProvider = contextProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.scanResultMapperProvider = scanResultMapperProvider;
    this.bondRepositoryProvider = bondRepositoryProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.scanSettingsProvider = scanSettingsProvider;
    this.scanFiltersProvider = scanFiltersProvider;
    this.scannerProvider = scannerProvider;
  }

  /**
   * Delegates to provideInstance, so each call yields a fresh presenter rather than a cached one.
   */
  @Override
  public SearchPresenter<V> get() {
    return provideInstance(contextProvider, scanRepositoryProvider, scanResultMapperProvider, bondRepositoryProvider, bluetoothRepositoryProvider, sessionRepositoryProvider, scanSettingsProvider, scanFiltersProvider, scannerProvider);
  }

  /**
   * Field injection follows construction, so the constructor must not rely on scanSettings,
   * scanFilters or scanner; all three are in place before the instance is returned. Providers are
   * invoked in argument order, constructor ones first.
   */
  public static <V extends SearchMvpView> SearchPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<ScanRepository> scanRepositoryProvider,
      Provider<ScanResultMapper> scanResultMapperProvider,
      Provider<BondRepository> bondRepositoryProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ScanSettings> scanSettingsProvider, Provider<List<ScanFilter>> scanFiltersProvider,
      Provider<BluetoothLeScannerCompat> scannerProvider) {
    SearchPresenter<V> instance = new SearchPresenter<V>(contextProvider.get(), scanRepositoryProvider.get(), scanResultMapperProvider.get(), bondRepositoryProvider.get(), bluetoothRepositoryProvider.get(), sessionRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectScanSettings(instance, scanSettingsProvider.get());
    SearchPresenter_MembersInjector.injectScanFilters(instance, scanFiltersProvider.get());
    SearchPresenter_MembersInjector.injectScanner(instance, scannerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static <V extends SearchMvpView> SearchPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<ScanRepository> scanRepositoryProvider,
      Provider<ScanResultMapper> scanResultMapperProvider,
      Provider<BondRepository> bondRepositoryProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ScanSettings> scanSettingsProvider, Provider<List<ScanFilter>> scanFiltersProvider,
      Provider<BluetoothLeScannerCompat> scannerProvider) {
    return new SearchPresenter_Factory<V>(contextProvider, scanRepositoryProvider, scanResultMapperProvider, bondRepositoryProvider, bluetoothRepositoryProvider, sessionRepositoryProvider, scanSettingsProvider, scanFiltersProvider, scannerProvider);
  }

  /**
   * Runs only the constructor, so scanSettings, scanFilters and scanner stay null until assigned,
   * for example through SearchPresenter_MembersInjector.
   */
  public static <V extends SearchMvpView> SearchPresenter<V> newSearchPresenter(Context context,
      ScanRepository scanRepository, ScanResultMapper scanResultMapper,
      BondRepository bondRepository, BluetoothRepository bluetoothRepository,
      SessionRepository sessionRepository) {
    return new SearchPresenter<V>(context, scanRepository, scanResultMapper, bondRepository, bluetoothRepository, sessionRepository);
  }
}
