/*
 * Builds the application's object graph with Dagger and hands out its parts through the
 * ApplicationComponent methods. The Builder collects four modules, and the private constructor
 * passes them to initialize. initialize links factory providers in dependency order, wrapping most
 * of them in DoubleCheck, so the first get() creates an object and every later get() on this
 * component returns that same object. The accessor methods either read one of these providers or
 * call a module method directly on every call. The three inject methods fill fields of the
 * application object and of the two BLE services, and they build the small telemetry mappers with
 * new on each injection.
 */
package ru.melritra.pandoranav.di.components;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.NavApp_MembersInjector;
import ru.melritra.pandoranav.UIThread_Factory;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.NavBleService_MembersInjector;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.ble.PeriphBleService_MembersInjector;
import ru.melritra.pandoranav.data.manager.JobExecutor;
import ru.melritra.pandoranav.data.manager.JobExecutor_Factory;
import ru.melritra.pandoranav.data.manager.blutooth.BluManager_Factory;
import ru.melritra.pandoranav.data.manager.blutooth.BluetoothRepositoryImpl_Factory;
import ru.melritra.pandoranav.data.manager.bond.BondManager_Factory;
import ru.melritra.pandoranav.data.manager.bond.BondRepositoryImp;
import ru.melritra.pandoranav.data.manager.bond.BondRepositoryImp_Factory;
import ru.melritra.pandoranav.data.manager.date.DateRepositoryImp;
import ru.melritra.pandoranav.data.manager.date.DateRepositoryImp_Factory;
import ru.melritra.pandoranav.data.manager.network.FirmwareRepositoryImp_Factory;
import ru.melritra.pandoranav.data.manager.network.PandoraApiService;
import ru.melritra.pandoranav.data.manager.scan.BleScanManager_Factory;
import ru.melritra.pandoranav.data.manager.scan.ScanRepositoryImp;
import ru.melritra.pandoranav.data.manager.scan.ScanRepositoryImp_Factory;
import ru.melritra.pandoranav.data.manager.session.SessionManager;
import ru.melritra.pandoranav.data.manager.session.SessionManager_Factory;
import ru.melritra.pandoranav.data.manager.session.SessionRepositoryImp;
import ru.melritra.pandoranav.data.manager.session.SessionRepositoryImp_Factory;
import ru.melritra.pandoranav.data.mapper.BleManufactureMapper_Factory;
import ru.melritra.pandoranav.data.mapper.DeviceIdentifierMapper;
import ru.melritra.pandoranav.data.mapper.ImmobRelayStatusMapper;
import ru.melritra.pandoranav.data.mapper.ImmobRhmStatusMapper;
import ru.melritra.pandoranav.data.mapper.ImmobTokenStatusMapper;
import ru.melritra.pandoranav.data.mapper.LocationPointFlagsMapper_Factory;
import ru.melritra.pandoranav.data.mapper.LocationPointListMapper_Factory;
import ru.melritra.pandoranav.data.mapper.LocationPointMapper_Factory;
import ru.melritra.pandoranav.data.mapper.PreheaterScheduleFlagsMapper;
import ru.melritra.pandoranav.data.mapper.PreheaterScheduleFlagsMapper_Factory;
import ru.melritra.pandoranav.data.mapper.PreheaterStatusFlagMapper;
import ru.melritra.pandoranav.data.mapper.PreheaterStatusFlagMapper_Factory;
import ru.melritra.pandoranav.data.mapper.ScanResultMapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry1ModeStatusMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1ModeStatusMapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry3StateFlagsMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3StateFlagsMapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry4Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry6Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry6ModeStatusMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry7Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry7Mapper_Factory;
import ru.melritra.pandoranav.data.mapper.Telemetry8Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry8Mapper_Factory;
import ru.melritra.pandoranav.di.modules.ApplicationModule;
import ru.melritra.pandoranav.di.modules.ApplicationModule_GetBluetoothRepositoryFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_GetBondRepositoryFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_GetDateRepositoryFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_GetExceptionHandlerFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_GetScanRepositoryFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_GetSessionRepositoryFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_ProvideContextFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import ru.melritra.pandoranav.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import ru.melritra.pandoranav.di.modules.BluetoothModule;
import ru.melritra.pandoranav.di.modules.BluetoothModule_GetScanFiltersFactory;
import ru.melritra.pandoranav.di.modules.BluetoothModule_GetScanSettingsFactory;
import ru.melritra.pandoranav.di.modules.BluetoothModule_ProvideBluetoothAdapterFactory;
import ru.melritra.pandoranav.di.modules.BluetoothModule_ProvideBluetoothLeScannerFactory;
import ru.melritra.pandoranav.di.modules.BluetoothModule_ProvideBluetoothManagerFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetBaseUrlFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetFirmwareRepositoryFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetFactoryFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetHttpLoggingInterceptorFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetImageLoaderConfigFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetImageLoaderDefaultOptionsFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetImageLoaderFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetOkHttpClientFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_GetPandoraApiServiceFactory;
import ru.melritra.pandoranav.di.modules.NetworkModule_ProvideRetrofitFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetAccelSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetAdvPreheaterPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBleControlPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBleNavLoaderPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBlePeriphLoaderPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBluetoothSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBtGpsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBtHistoryPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetBtSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetCoordSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetHistoryEventPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetLoginPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetMainBtSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetPhoneSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetPreheaterSettingsPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetSearchPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetSlashPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetTerminalPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetTokenControlPresenterFactory;
import ru.melritra.pandoranav.di.modules.PresenterModule_GetTrackEventPresenterFactory;
import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmwareInfo_Factory;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmware_Factory;
import ru.melritra.pandoranav.domain.repository.BluetoothRepository;
import ru.melritra.pandoranav.domain.repository.BondRepository;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;
import ru.melritra.pandoranav.domain.repository.ScanRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.mapper.BtCmdErrorMapper_Factory;
import ru.melritra.pandoranav.model.mapper.FirmwareFileMapper_Factory;
import ru.melritra.pandoranav.model.mapper.ImmoRelayMapper_Factory;
import ru.melritra.pandoranav.model.mapper.ImmoRhmMapper_Factory;
import ru.melritra.pandoranav.model.mapper.ImmoTokenMapper_Factory;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.navigation.Navigator_Factory;
import ru.melritra.pandoranav.util.ExceptionHandler;
import ru.melritra.pandoranav.util.NotificationUtils;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsPresenter;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterPresenter;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterPresenter_Factory;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlPresenter;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlPresenter_Factory;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryPresenter;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryPresenter_Factory;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderPresenter;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderPresenter_Factory;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderPresenter;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderPresenter_Factory;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsPresenter;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.main.MainPresenter;
import ru.melritra.pandoranav.view.ble.main.MainPresenter_Factory;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsPresenter;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsPresenter;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlPresenter;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlPresenter_Factory;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsPresenter;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsPresenter;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.search.SearchPresenter;
import ru.melritra.pandoranav.view.ble.search.SearchPresenter_Factory;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsPresenter;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsPresenter_Factory;
import ru.melritra.pandoranav.view.ble.terminal.TerminalPresenter;
import ru.melritra.pandoranav.view.ble.terminal.TerminalPresenter_Factory;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventPresenter;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventPresenter_Factory;
import ru.melritra.pandoranav.view.login.LoginPresenter;
import ru.melritra.pandoranav.view.login.LoginPresenter_Factory;
import ru.melritra.pandoranav.view.slash.SlashPresenter;
import ru.melritra.pandoranav.view.slash.SlashPresenter_Factory;
import ru.melritra.pandoranav.view.trackEvent.TrackEventPresenter;
import ru.melritra.pandoranav.view.trackEvent.TrackEventPresenter_Factory;

/**
 * Implements ApplicationComponent with one field per binding, so that initialize can set up the
 * graph once and the accessors and inject methods can read it later. Instances come only from
 * Builder.build(), because the constructor is private.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Scoped Context from ApplicationModule. It is assigned first in initialize because most later
  // factories read it, as do the direct Bluetooth accessors and all three inject methods.
  private Provider<Context> provideContextProvider;

  // Single ExceptionHandler built from ApplicationModule and the context. Only injectNavApp reads
  // it.
  private Provider<ExceptionHandler> getExceptionHandlerProvider;

  // First link of the image-loader chain: the default display options feed the configuration, and
  // the configuration feeds the ImageLoader.
  private Provider<DisplayImageOptions> getImageLoaderDefaultOptionsProvider;

  private Provider<ImageLoaderConfiguration> getImageLoaderConfigProvider;

  // Only injectNavApp reads this. It wraps the configuration provider, which wraps the
  // default-options provider, so all three are assigned in that order and the app gets one loader
  // per component.
  private Provider<ImageLoader> getImageLoaderProvider;

  // Scoped SessionManager built from the context. It is the base of the session chain, which
  // continues to SessionRepositoryImp and then to the SessionRepository returned by
  // ApplicationModule.
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SessionRepositoryImp> sessionRepositoryImpProvider;

  // Shared SessionRepository. It goes to the Bluetooth manager, the slash, search, BLE-control,
  // both loader, history, history-event and track-event presenters, and both BLE services.
  private Provider<SessionRepository> getSessionRepositoryProvider;

  // DateRepositoryImp takes no inputs; ApplicationModule exposes it as the DateRepository below.
  private Provider<DateRepositoryImp> dateRepositoryImpProvider;

  // Shared DateRepository. The manufacture mapper, the Telemetry3 and location-point mappers and
  // both BLE services all receive it.
  private Provider<DateRepository> getDateRepositoryProvider;

  // Navigator with no inputs; only getNavigator reads it.
  private Provider<Navigator> navigatorProvider;

  // Single JobExecutor. ApplicationModule turns it into the ThreadExecutor binding.
  private Provider<JobExecutor> jobExecutorProvider;

  // ThreadExecutor backed by the single JobExecutor. Both firmware use cases use it, and
  // getThreadExecutor returns it.
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  // PostExecutionThread built from a UIThread factory. The outer DoubleCheck keeps it to one
  // instance for all callers.
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  // Copy of the builder's BluetoothModule. It is kept because getBluetoothManager, getScanFilters,
  // getScanSettings and the scanner and adapter accessors call module methods after initialize,
  // when the builder is no longer referenced.
  private BluetoothModule bluetoothModule;

  // Not wrapped in DoubleCheck. Inside the graph its only consumer is
  // provideBluetoothAdapterProvider. getBluetoothManager does not read this field; it calls the
  // module method itself.
  private BluetoothModule_ProvideBluetoothManagerFactory provideBluetoothManagerProvider;

  // Unwrapped factory that takes the adapter and the session repository. Its only consumer is the
  // repository implementation factory below, which the scoped getBluetoothRepositoryProvider
  // wraps.
  private BluManager_Factory bluManagerProvider;

  // Unwrapped factory for the repository implementation. The scoped binding below is its only
  // consumer.
  private BluetoothRepositoryImpl_Factory bluetoothRepositoryImplProvider;

  // One BluetoothRepository per component. SearchPresenter and getBluetoothRepository share it.
  private Provider<BluetoothRepository> getBluetoothRepositoryProvider;

  // Unwrapped base-URL factory. provideRetrofitProvider is scoped, so in practice it is read once,
  // when Retrofit is first built.
  private NetworkModule_GetBaseUrlFactory getBaseUrlProvider;

  // Logging interceptor handed to the OkHttp client factory; both are scoped.
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  // Single OkHttpClient, built with the logging interceptor.
  private Provider<OkHttpClient> getOkHttpClientProvider;

  // Retrofit call-adapter factory supplied by NetworkModule. It is one of the three inputs to
  // Retrofit.
  private Provider<CallAdapter.Factory> getFactoryProvider;

  // Single Retrofit instance made from the base URL, the OkHttp client and the call-adapter
  // factory.
  private Provider<Retrofit> provideRetrofitProvider;

  // Single PandoraApiService created from the Retrofit instance. In this graph only the firmware
  // repository implementation consumes it.
  private Provider<PandoraApiService> getPandoraApiServiceProvider;

  // Firmware file mapper that takes only the context. It is unwrapped and goes to the firmware
  // repository implementation and to both loader presenters.
  private FirmwareFileMapper_Factory firmwareFileMapperProvider;

  // Unwrapped factory that combines the context, the API service and the file mapper.
  private FirmwareRepositoryImp_Factory firmwareRepositoryImpProvider;

  // Built from the firmware repository implementation; getFirmwareRepository returns it.
  private Provider<FirmwareRepository> getFirmwareRepositoryProvider;

  // Adapter factory that reads the manager factory above; nothing caches it at this level.
  private BluetoothModule_ProvideBluetoothAdapterFactory provideBluetoothAdapterProvider;

  // Scanner factory that needs only the module. BleScanManager and SearchPresenter both take this
  // unwrapped provider.
  private BluetoothModule_ProvideBluetoothLeScannerFactory provideBluetoothLeScannerProvider;

  // Scan settings straight from the module, unwrapped. BleScanManager and SearchPresenter use it;
  // getScanSettings bypasses it.
  private BluetoothModule_GetScanSettingsFactory getScanSettingsProvider;

  // Scan filters straight from the module, unwrapped. BleScanManager and SearchPresenter use it;
  // getScanFilters bypasses it.
  private BluetoothModule_GetScanFiltersFactory getScanFiltersProvider;

  // Unwrapped BleScanManager factory that takes the context, scanner, settings and filters.
  // scanRepositoryImpProvider is scoped, so in practice one manager is made for the shared scan
  // repository.
  private BleScanManager_Factory bleScanManagerProvider;

  // Scoped scan repository implementation, exposed through ApplicationModule as the ScanRepository
  // below.
  private Provider<ScanRepositoryImp> scanRepositoryImpProvider;

  // Shared ScanRepository, used by SearchPresenter and by getScanRepository.
  private Provider<ScanRepository> getScanRepositoryProvider;

  // Unwrapped BondManager factory built from the context. The scoped implementation provider below
  // holds its result.
  private BondManager_Factory bondManagerProvider;

  // Scoped bond repository implementation, exposed through ApplicationModule.
  private Provider<BondRepositoryImp> bondRepositoryImpProvider;

  // Shared BondRepository, used by SearchPresenter and by getBondRepository.
  private Provider<BondRepository> getBondRepositoryProvider;

  // Every presenter follows this pattern. An unwrapped *_Factory field knows the constructor
  // inputs, and a DoubleCheck-wrapped provider routes it through a PresenterModule method, so each
  // presenter accessor returns one instance for the life of the component.
  private SlashPresenter_Factory slashPresenterProvider;

  private Provider<SlashPresenter> getSlashPresenterProvider;

  // LoginPresenter has no factory field of its own because its factory takes no inputs and is
  // created inline in initialize.
  private Provider<LoginPresenter> getLoginPresenterProvider;

  // SearchPresenter factory, which has the widest set of inputs in this class. initialize lists
  // them.
  private SearchPresenter_Factory searchPresenterProvider;

  private Provider<SearchPresenter> getSearchPresenterProvider;

  // BLE-control presenter factory built from the context and the session repository.
  private BleControlPresenter_Factory bleControlPresenterProvider;

  private Provider<BleControlPresenter> getBleControlPresenterProvider;

  // Unwrapped firmware use-case factory. Both loader presenters take it, so nothing at this level
  // caches it.
  private GetFirmware_Factory getFirmwareProvider;

  // Unwrapped firmware-info use-case factory. It goes to the same two loader presenters as
  // getFirmwareProvider.
  private GetFirmwareInfo_Factory getFirmwareInfoProvider;

  // Manufacture mapper built from the DateRepository. It goes to the navigation loader, peripheral
  // loader and BtSettings presenters.
  private BleManufactureMapper_Factory bleManufactureMapperProvider;

  // Navigation loader presenter factory. getBleLoaderPresenter returns the scoped instance built
  // from it.
  private BleNavLoaderPresenter_Factory bleNavLoaderPresenterProvider;

  private Provider<BleNavLoaderPresenter> getBleNavLoaderPresenterProvider;

  // Peripheral loader presenter factory, with the same six inputs as the navigation loader.
  private BlePeriphLoaderPresenter_Factory blePeriphLoaderPresenterProvider;

  private Provider<BlePeriphLoaderPresenter> getBlePeriphLoaderPresenterProvider;

  // TerminalPresenter needs no inputs, so its factory is created inline and has no field.
  private Provider<TerminalPresenter> getTerminalPresenterProvider;

  // Telemetry1 mapper factory created once. It is shared by the MainBtSettings, PhoneSettings,
  // AccelSettings, CoordSettings and Main presenters. The BLE services do not use it and get their
  // own mapper from getTelemetry1Mapper.
  private Telemetry1Mapper_Factory telemetry1MapperProvider;

  // Main Bluetooth settings presenter factory built from the context and the Telemetry1 mapper.
  private MainBtSettingsPresenter_Factory mainBtSettingsPresenterProvider;

  private Provider<MainBtSettingsPresenter> getMainBtSettingsPresenterProvider;

  // Phone settings presenter factory. It is the only presenter that also takes a Telemetry2
  // mapper.
  private PhoneSettingsPresenter_Factory phoneSettingsPresenterProvider;

  private Provider<PhoneSettingsPresenter> getPhoneSettingsPresenterProvider;

  // Telemetry8 mapper factory built around the preheater schedule flags mapper. Only the preheater
  // settings presenter takes it.
  private Telemetry8Mapper_Factory telemetry8MapperProvider;

  // Preheater settings presenter factory built from the context and the Telemetry8 mapper.
  private PreheaterSettingsPresenter_Factory preheaterSettingsPresenterProvider;

  private Provider<PreheaterSettingsPresenter> getPreheaterSettingsPresenterProvider;

  // Accelerometer settings presenter factory, which reuses the shared Telemetry1 mapper factory.
  private AccelSettingsPresenter_Factory accelSettingsPresenterProvider;

  private Provider<AccelSettingsPresenter> getAccelSettingsPresenterProvider;

  // Telemetry5 mapper factory. Like Telemetry1, it wraps a Telemetry1ModeStatusMapper factory,
  // here a separate one.
  private Telemetry5Mapper_Factory telemetry5MapperProvider;

  // Peripheral device settings presenter factory built from the context and the Telemetry5 mapper.
  private PeripheralDeviceSettingsPresenter_Factory peripheralDeviceSettingsPresenterProvider;

  // Holds the PeripheralDeviceSettingsPresenter; getBluetoothSettingsPresenter returns it.
  private Provider<PeripheralDeviceSettingsPresenter> getBluetoothSettingsPresenterProvider;

  // Coordinate settings presenter factory, which reuses the shared Telemetry1 mapper factory.
  private CoordSettingsPresenter_Factory coordSettingsPresenterProvider;

  private Provider<CoordSettingsPresenter> getCoordSettingsPresenterProvider;

  // Telemetry7 mapper factory built around the preheater status flag mapper. It goes only to
  // AdvPreheaterPresenter.
  private Telemetry7Mapper_Factory telemetry7MapperProvider;

  private AdvPreheaterPresenter_Factory advPreheaterPresenterProvider;

  private Provider<AdvPreheaterPresenter> getAdvPreheaterPresenterProvider;

  // Telemetry3 mapper factory that combines the state-flags mapper with the shared DateRepository.
  // It goes only to MainPresenter.
  private Telemetry3Mapper_Factory telemetry3MapperProvider;

  // MainPresenter factory. It takes both the Telemetry1 and Telemetry3 mapper factories.
  private MainPresenter_Factory mainPresenterProvider;

  // Holds the MainPresenter; getMainPresenter returns it.
  private Provider<MainPresenter> getBtGpsPresenterProvider;

  // Location point mapper factory built from the flags mapper and the DateRepository. The list
  // mapper below wraps it.
  private LocationPointMapper_Factory locationPointMapperProvider;

  // List mapper built on the single-point mapper. It goes only to BtHistoryPresenter.
  private LocationPointListMapper_Factory locationPointListMapperProvider;

  // Command-error mapper built from the context. It goes only to BtHistoryPresenter.
  private BtCmdErrorMapper_Factory btCmdErrorMapperProvider;

  // BtHistoryPresenter factory that takes the context, the session repository, the location list
  // mapper and the command-error mapper.
  private BtHistoryPresenter_Factory btHistoryPresenterProvider;

  private Provider<BtHistoryPresenter> getBtHistoryPresenterProvider;

  // History-event presenter factory that needs only the session repository.
  private HistoryEventPresenter_Factory historyEventPresenterProvider;

  private Provider<HistoryEventPresenter> getHistoryEventPresenterProvider;

  // Track-event presenter factory that needs only the session repository.
  private TrackEventPresenter_Factory trackEventPresenterProvider;

  private Provider<TrackEventPresenter> getTrackEventPresenterProvider;

  // BtSettingsPresenter factory built from the context and the manufacture mapper.
  private BtSettingsPresenter_Factory btSettingsPresenterProvider;

  private Provider<BtSettingsPresenter> getBtSettingsPresenterProvider;

  // PeripheralControlPresenter factory that takes the context and the token, relay and RHM mapper
  // factories.
  private PeripheralControlPresenter_Factory peripheralControlPresenterProvider;

  // Holds the PeripheralControlPresenter; getTokenControlPresenter returns it.
  private Provider<PeripheralControlPresenter> getTokenControlPresenterProvider;

  // The constructor does all its work in initialize. Afterwards the builder is not referenced
  // except through the copied bluetoothModule field.
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for callers. The Builder constructor is private, so this is the only way to obtain
  // one.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in dependency order. A factory's create receives the current
  // value of each field passed to it, so moving a line above the assignment of one of its inputs
  // would capture null and fail only at the first get(). Only providers are made here; the objects
  // themselves are built on the first get() through an accessor or an inject method.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be first, because the next provider and most later ones take it as an input.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Receives the scoped context provider assigned just above.
    this.getExceptionHandlerProvider =
        DoubleCheck.provider(
            ApplicationModule_GetExceptionHandlerFactory.create(
                builder.applicationModule, provideContextProvider));
    // Default options come before the configuration, which takes them together with the context.
    this.getImageLoaderDefaultOptionsProvider =
        DoubleCheck.provider(NetworkModule_GetImageLoaderDefaultOptionsFactory.create(builder.networkModule));
    this.getImageLoaderConfigProvider =
        DoubleCheck.provider(
            NetworkModule_GetImageLoaderConfigFactory.create(
                builder.networkModule,
                getImageLoaderDefaultOptionsProvider,
                provideContextProvider));
    // The loader depends on the configuration, which is assigned above.
    this.getImageLoaderProvider =
        DoubleCheck.provider(
            NetworkModule_GetImageLoaderFactory.create(
                builder.networkModule, getImageLoaderConfigProvider));
    // The session chain runs manager, then implementation, then the module-exposed interface, each
    // scoped.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideContextProvider));
    this.sessionRepositoryImpProvider =
        DoubleCheck.provider(SessionRepositoryImp_Factory.create(sessionManagerProvider));
    // ApplicationModule maps the implementation to the SessionRepository interface. Both levels
    // are scoped, so they agree on one instance.
    this.getSessionRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_GetSessionRepositoryFactory.create(
                builder.applicationModule, sessionRepositoryImpProvider));
    // DateRepositoryImp has no inputs and can be created at any point, but it must come before the
    // mappers that take getDateRepositoryProvider.
    this.dateRepositoryImpProvider = DoubleCheck.provider(DateRepositoryImp_Factory.create());
    this.getDateRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_GetDateRepositoryFactory.create(
                builder.applicationModule, dateRepositoryImpProvider));
    // Navigator has no inputs; getNavigator is its only reader.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
    // JobExecutor must be assigned before the ThreadExecutor binding below.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // Both executor bindings must exist before the firmware use-case factories that take them.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));
    // A fresh UIThread factory is passed inline. The DoubleCheck wrapper still limits the
    // PostExecutionThread to one instance.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, UIThread_Factory.create()));
    // Copied to a field for the direct accessors that run after construction.
    this.bluetoothModule = builder.bluetoothModule;
    // Manager, adapter, BluManager and repository implementation are chained unwrapped; only the
    // final BluetoothRepository binding is scoped.
    this.provideBluetoothManagerProvider =
        BluetoothModule_ProvideBluetoothManagerFactory.create(
            builder.bluetoothModule, provideContextProvider);
    this.provideBluetoothAdapterProvider =
        BluetoothModule_ProvideBluetoothAdapterFactory.create(
            builder.bluetoothModule, provideBluetoothManagerProvider);
    this.bluManagerProvider =
        BluManager_Factory.create(provideBluetoothAdapterProvider, getSessionRepositoryProvider);
    this.bluetoothRepositoryImplProvider =
        BluetoothRepositoryImpl_Factory.create(bluManagerProvider);
    // The scoped wrapper means the whole unwrapped chain above runs once per component, at the
    // first get().
    this.getBluetoothRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_GetBluetoothRepositoryFactory.create(
                builder.applicationModule, bluetoothRepositoryImplProvider));
    // Base URL, OkHttp client and call-adapter factory must all exist before Retrofit.
    this.getBaseUrlProvider = NetworkModule_GetBaseUrlFactory.create(builder.networkModule);
    this.getHttpLoggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_GetHttpLoggingInterceptorFactory.create(builder.networkModule));
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_GetOkHttpClientFactory.create(
                builder.networkModule, getHttpLoggingInterceptorProvider));
    this.getFactoryProvider = DoubleCheck.provider(NetworkModule_GetFactoryFactory.create(builder.networkModule));
    // Retrofit takes three providers; all must be assigned above this line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                getBaseUrlProvider,
                getOkHttpClientProvider,
                getFactoryProvider));
    // The API service must precede the firmware repository implementation that takes it.
    this.getPandoraApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_GetPandoraApiServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // Needed both here and by the two loader presenters assigned later.
    this.firmwareFileMapperProvider = FirmwareFileMapper_Factory.create(provideContextProvider);
    this.firmwareRepositoryImpProvider =
        FirmwareRepositoryImp_Factory.create(
            provideContextProvider, getPandoraApiServiceProvider, firmwareFileMapperProvider);
    // Must be assigned before the firmware use cases that take it.
    this.getFirmwareRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_GetFirmwareRepositoryFactory.create(
                builder.networkModule, firmwareRepositoryImpProvider));
    // Scanner, settings and filters come straight from the module and are assigned before
    // BleScanManager and SearchPresenter.
    this.provideBluetoothLeScannerProvider =
        BluetoothModule_ProvideBluetoothLeScannerFactory.create(builder.bluetoothModule);
    this.getScanSettingsProvider = BluetoothModule_GetScanSettingsFactory.create(builder.bluetoothModule);
    this.getScanFiltersProvider = BluetoothModule_GetScanFiltersFactory.create(builder.bluetoothModule);
    // BleScanManager takes four providers, all assigned just above.
    this.bleScanManagerProvider =
        BleScanManager_Factory.create(
            provideContextProvider,
            provideBluetoothLeScannerProvider,
            getScanSettingsProvider,
            getScanFiltersProvider);
    // The scoped implementation wraps the unwrapped manager factory, so one manager backs the
    // shared scan repository.
    this.scanRepositoryImpProvider = DoubleCheck.provider(ScanRepositoryImp_Factory.create(bleScanManagerProvider));
    this.getScanRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_GetScanRepositoryFactory.create(
                builder.applicationModule, scanRepositoryImpProvider));
    // The bond chain follows the same manager, implementation and interface pattern as the session
    // chain.
    this.bondManagerProvider = BondManager_Factory.create(provideContextProvider);
    this.bondRepositoryImpProvider = DoubleCheck.provider(BondRepositoryImp_Factory.create(bondManagerProvider));
    this.getBondRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_GetBondRepositoryFactory.create(
                builder.applicationModule, bondRepositoryImpProvider));
    // The slash presenter reads only the session repository.
    this.slashPresenterProvider = SlashPresenter_Factory.create(getSessionRepositoryProvider);
    this.getSlashPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetSlashPresenterFactory.create(
                builder.presenterModule, slashPresenterProvider));
    // LoginPresenter_Factory is created inline because it takes no inputs.
    this.getLoginPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetLoginPresenterFactory.create(
                builder.presenterModule, LoginPresenter_Factory.create()));
    // This is the largest set of inputs in the class. Scan repository, bond repository, Bluetooth
    // repository and session repository must already be assigned, and a fresh ScanResultMapper
    // factory is created inline.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            provideContextProvider,
            getScanRepositoryProvider,
            ScanResultMapper_Factory.create(),
            getBondRepositoryProvider,
            getBluetoothRepositoryProvider,
            getSessionRepositoryProvider,
            getScanSettingsProvider,
            getScanFiltersProvider,
            provideBluetoothLeScannerProvider);
    // Scoped through PresenterModule, so getSearchPresenter returns one instance.
    this.getSearchPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetSearchPresenterFactory.create(
                builder.presenterModule, searchPresenterProvider));
    // The BLE-control presenter takes the context and the session repository.
    this.bleControlPresenterProvider =
        BleControlPresenter_Factory.create(provideContextProvider, getSessionRepositoryProvider);
    this.getBleControlPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBleControlPresenterFactory.create(
                builder.presenterModule, bleControlPresenterProvider));
    // Both firmware use cases take the same repository, background executor and post-execution
    // thread. They must therefore come after the thread providers and after
    // getFirmwareRepositoryProvider.
    this.getFirmwareProvider =
        GetFirmware_Factory.create(
            getFirmwareRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // Takes the same three inputs as GetFirmware.
    this.getFirmwareInfoProvider =
        GetFirmwareInfo_Factory.create(
            getFirmwareRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // This mapper takes the DateRepository, not the FirmwareRepository.
    this.bleManufactureMapperProvider = BleManufactureMapper_Factory.create(getDateRepositoryProvider);
    // Six inputs: context, session repository, both firmware use cases, the manufacture mapper and
    // the firmware file mapper. All are assigned above.
    this.bleNavLoaderPresenterProvider =
        BleNavLoaderPresenter_Factory.create(
            provideContextProvider,
            getSessionRepositoryProvider,
            getFirmwareProvider,
            getFirmwareInfoProvider,
            bleManufactureMapperProvider,
            firmwareFileMapperProvider);
    this.getBleNavLoaderPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBleNavLoaderPresenterFactory.create(
                builder.presenterModule, bleNavLoaderPresenterProvider));
    // Takes the same six providers as the navigation loader.
    this.blePeriphLoaderPresenterProvider =
        BlePeriphLoaderPresenter_Factory.create(
            provideContextProvider,
            getSessionRepositoryProvider,
            getFirmwareProvider,
            getFirmwareInfoProvider,
            bleManufactureMapperProvider,
            firmwareFileMapperProvider);
    this.getBlePeriphLoaderPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBlePeriphLoaderPresenterFactory.create(
                builder.presenterModule, blePeriphLoaderPresenterProvider));
    // The terminal presenter factory is created inline with no inputs.
    this.getTerminalPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetTerminalPresenterFactory.create(
                builder.presenterModule, TerminalPresenter_Factory.create()));
    // Created once and reused by five presenter factories below.
    this.telemetry1MapperProvider =
        Telemetry1Mapper_Factory.create(Telemetry1ModeStatusMapper_Factory.create());
    this.mainBtSettingsPresenterProvider =
        MainBtSettingsPresenter_Factory.create(provideContextProvider, telemetry1MapperProvider);
    this.getMainBtSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetMainBtSettingsPresenterFactory.create(
                builder.presenterModule, mainBtSettingsPresenterProvider));
    // The Telemetry2 mapper factory is created inline here; no other presenter takes one.
    this.phoneSettingsPresenterProvider =
        PhoneSettingsPresenter_Factory.create(
            provideContextProvider,
            telemetry1MapperProvider,
            Telemetry2Mapper_Factory.create());
    this.getPhoneSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetPhoneSettingsPresenterFactory.create(
                builder.presenterModule, phoneSettingsPresenterProvider));
    // Must come before the preheater settings presenter that takes it.
    this.telemetry8MapperProvider =
        Telemetry8Mapper_Factory.create(PreheaterScheduleFlagsMapper_Factory.create());
    this.preheaterSettingsPresenterProvider =
        PreheaterSettingsPresenter_Factory.create(provideContextProvider, telemetry8MapperProvider);
    this.getPreheaterSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetPreheaterSettingsPresenterFactory.create(
                builder.presenterModule, preheaterSettingsPresenterProvider));
    this.accelSettingsPresenterProvider =
        AccelSettingsPresenter_Factory.create(provideContextProvider, telemetry1MapperProvider);
    this.getAccelSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetAccelSettingsPresenterFactory.create(
                builder.presenterModule, accelSettingsPresenterProvider));
    // Uses its own Telemetry1ModeStatusMapper factory, separate from the one inside
    // telemetry1MapperProvider.
    this.telemetry5MapperProvider =
        Telemetry5Mapper_Factory.create(Telemetry1ModeStatusMapper_Factory.create());
    this.peripheralDeviceSettingsPresenterProvider =
        PeripheralDeviceSettingsPresenter_Factory.create(
            provideContextProvider, telemetry5MapperProvider);
    // Stored under getBluetoothSettingsPresenterProvider even though it holds a
    // PeripheralDeviceSettingsPresenter.
    this.getBluetoothSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBluetoothSettingsPresenterFactory.create(
                builder.presenterModule, peripheralDeviceSettingsPresenterProvider));
    this.coordSettingsPresenterProvider =
        CoordSettingsPresenter_Factory.create(provideContextProvider, telemetry1MapperProvider);
    this.getCoordSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetCoordSettingsPresenterFactory.create(
                builder.presenterModule, coordSettingsPresenterProvider));
    // Must come before AdvPreheaterPresenter, its only consumer.
    this.telemetry7MapperProvider =
        Telemetry7Mapper_Factory.create(PreheaterStatusFlagMapper_Factory.create());
    this.advPreheaterPresenterProvider =
        AdvPreheaterPresenter_Factory.create(provideContextProvider, telemetry7MapperProvider);
    this.getAdvPreheaterPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetAdvPreheaterPresenterFactory.create(
                builder.presenterModule, advPreheaterPresenterProvider));
    // Needs getDateRepositoryProvider, which is assigned much earlier.
    this.telemetry3MapperProvider =
        Telemetry3Mapper_Factory.create(
            Telemetry3StateFlagsMapper_Factory.create(), getDateRepositoryProvider);
    // A third Telemetry1ModeStatusMapper factory is created inline for MainPresenter, alongside
    // the Telemetry1 mapper that holds its own.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            provideContextProvider,
            telemetry1MapperProvider,
            telemetry3MapperProvider,
            Telemetry1ModeStatusMapper_Factory.create());
    // Stored under getBtGpsPresenterProvider; getMainPresenter reads it.
    this.getBtGpsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBtGpsPresenterFactory.create(
                builder.presenterModule, mainPresenterProvider));
    // The point mapper must exist before the list mapper that wraps it.
    this.locationPointMapperProvider =
        LocationPointMapper_Factory.create(
            LocationPointFlagsMapper_Factory.create(), getDateRepositoryProvider);
    this.locationPointListMapperProvider =
        LocationPointListMapper_Factory.create(locationPointMapperProvider);
    this.btCmdErrorMapperProvider = BtCmdErrorMapper_Factory.create(provideContextProvider);
    // The location list mapper and the command-error mapper above must both be assigned first.
    this.btHistoryPresenterProvider =
        BtHistoryPresenter_Factory.create(
            provideContextProvider,
            getSessionRepositoryProvider,
            locationPointListMapperProvider,
            btCmdErrorMapperProvider);
    this.getBtHistoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBtHistoryPresenterFactory.create(
                builder.presenterModule, btHistoryPresenterProvider));
    // Reads only the session repository.
    this.historyEventPresenterProvider =
        HistoryEventPresenter_Factory.create(getSessionRepositoryProvider);
    this.getHistoryEventPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetHistoryEventPresenterFactory.create(
                builder.presenterModule, historyEventPresenterProvider));
    // Reads only the session repository.
    this.trackEventPresenterProvider =
        TrackEventPresenter_Factory.create(getSessionRepositoryProvider);
    this.getTrackEventPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetTrackEventPresenterFactory.create(
                builder.presenterModule, trackEventPresenterProvider));
    // Reuses the manufacture mapper that is shared with the loader presenters.
    this.btSettingsPresenterProvider =
        BtSettingsPresenter_Factory.create(provideContextProvider, bleManufactureMapperProvider);
    this.getBtSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetBtSettingsPresenterFactory.create(
                builder.presenterModule, btSettingsPresenterProvider));
    // The token, relay and RHM mapper factories are created inline.
    this.peripheralControlPresenterProvider =
        PeripheralControlPresenter_Factory.create(
            provideContextProvider,
            ImmoTokenMapper_Factory.create(),
            ImmoRelayMapper_Factory.create(),
            ImmoRhmMapper_Factory.create());
    // Last assignment. It is stored as getTokenControlPresenterProvider and holds a
    // PeripheralControlPresenter.
    this.getTokenControlPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetTokenControlPresenterFactory.create(
                builder.presenterModule, peripheralControlPresenterProvider));
  }

  // Every presenter accessor returns the DoubleCheck-held instance, so repeated calls give the
  // same presenter for the life of this component.
  @Override
  public AccelSettingsPresenter getAccelSettingsPresenter() {
    return getAccelSettingsPresenterProvider.get();
  }

  @Override
  public AdvPreheaterPresenter getAdvPreheaterPresenter() {
    return getAdvPreheaterPresenterProvider.get();
  }

  @Override
  public BleControlPresenter getBleControlPresenter() {
    return getBleControlPresenterProvider.get();
  }

  // Returns the navigation loader presenter, despite the shorter accessor name.
  @Override
  public BleNavLoaderPresenter getBleLoaderPresenter() {
    return getBleNavLoaderPresenterProvider.get();
  }

  @Override
  public BlePeriphLoaderPresenter getBlePeriphLoaderPresenter() {
    return getBlePeriphLoaderPresenterProvider.get();
  }

  // Calls the module method with the scoped context on each call rather than reading
  // provideBluetoothManagerProvider, so this class caches nothing here.
  @Override
  public BluetoothManager getBluetoothManager() {
    return BluetoothModule_ProvideBluetoothManagerFactory.proxyProvideBluetoothManager(bluetoothModule, provideContextProvider.get());
  }

  @Override
  public BluetoothRepository getBluetoothRepository() {
    return getBluetoothRepositoryProvider.get();
  }

  // Returns the PeripheralDeviceSettingsPresenter held by getBluetoothSettingsPresenterProvider.
  @Override
  public PeripheralDeviceSettingsPresenter getBluetoothSettingsPresenter() {
    return getBluetoothSettingsPresenterProvider.get();
  }

  @Override
  public BondRepository getBondRepository() {
    return getBondRepositoryProvider.get();
  }

  @Override
  public BtHistoryPresenter getBtHistoryPresenter() {
    return getBtHistoryPresenterProvider.get();
  }

  @Override
  public BtSettingsPresenter getBtSettingsPresenter() {
    return getBtSettingsPresenterProvider.get();
  }

  @Override
  public CoordSettingsPresenter getCoordSettingsPresenter() {
    return getCoordSettingsPresenterProvider.get();
  }

  @Override
  public DateRepository getDateRepository() {
    return getDateRepositoryProvider.get();
  }

  @Override
  public HistoryEventPresenter getHistoryEventPresenter() {
    return getHistoryEventPresenterProvider.get();
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    return getLoginPresenterProvider.get();
  }

  @Override
  public MainBtSettingsPresenter getMainBtSettingsPresenter() {
    return getMainBtSettingsPresenterProvider.get();
  }

  // Reads getBtGpsPresenterProvider, which holds the MainPresenter.
  @Override
  public MainPresenter getMainPresenter() {
    return getBtGpsPresenterProvider.get();
  }

  @Override
  public Navigator getNavigator() {
    return navigatorProvider.get();
  }

  @Override
  public FirmwareRepository getFirmwareRepository() {
    return getFirmwareRepositoryProvider.get();
  }

  @Override
  public PhoneSettingsPresenter getPhoneSettingsPresenter() {
    return getPhoneSettingsPresenterProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public PreheaterSettingsPresenter getPreheaterSettingsPresenter() {
    return getPreheaterSettingsPresenterProvider.get();
  }

  // Asks the module for the filter list on each call instead of reading getScanFiltersProvider.
  @Override
  public List<ScanFilter> getScanFilters() {
    return BluetoothModule_GetScanFiltersFactory.proxyGetScanFilters(bluetoothModule);
  }

  @Override
  public ScanRepository getScanRepository() {
    return getScanRepositoryProvider.get();
  }

  // Asks the module for scan settings on each call; nothing here caches them.
  @Override
  public ScanSettings getScanSettings() {
    return BluetoothModule_GetScanSettingsFactory.proxyGetScanSettings(bluetoothModule);
  }

  @Override
  public SearchPresenter getSearchPresenter() {
    return getSearchPresenterProvider.get();
  }

  @Override
  public SessionRepository getSessionRepository() {
    return getSessionRepositoryProvider.get();
  }

  @Override
  public SlashPresenter getSlashPresenter() {
    return getSlashPresenterProvider.get();
  }

  @Override
  public TerminalPresenter getTerminalPresenter() {
    return getTerminalPresenterProvider.get();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  // Returns the PeripheralControlPresenter.
  @Override
  public PeripheralControlPresenter getTokenControlPresenter() {
    return getTokenControlPresenterProvider.get();
  }

  @Override
  public TrackEventPresenter getTrackEventPresenter() {
    return getTrackEventPresenterProvider.get();
  }

  // Goes through getBluetoothManager, so each call invokes two module methods. Both inject methods
  // for the BLE services call it.
  @Override
  public BluetoothAdapter provideBluetoothAdapter() {
    return BluetoothModule_ProvideBluetoothAdapterFactory.proxyProvideBluetoothAdapter(bluetoothModule, getBluetoothManager());
  }

  // Asks the module on each call; it needs no inputs other than the stored module.
  @Override
  public BluetoothLeScannerCompat provideBluetoothLeScanner() {
    return BluetoothModule_ProvideBluetoothLeScannerFactory.proxyProvideBluetoothLeScanner(bluetoothModule);
  }

  // Fills three fields of the application object, all from scoped providers, and returns the same
  // instance.
  private NavApp injectNavApp(NavApp instance) {
    NavApp_MembersInjector.injectApplicationContext(instance, provideContextProvider.get());
    NavApp_MembersInjector.injectExceptionHandler(instance, getExceptionHandlerProvider.get());
    NavApp_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
    return instance;
  }

  // Fills fourteen members of the navigation service. Stateless mappers are made with new on each
  // injection. The repositories and context are the component-wide shared instances.
  private NavBleService injectNavBleService(NavBleService instance) {
    NavBleService_MembersInjector.injectMBluetoothAdapter(instance, provideBluetoothAdapter());
    NavBleService_MembersInjector.injectContext(instance, provideContextProvider.get());
    NavBleService_MembersInjector.injectNotificationUtils(instance, getNotificationUtils());
    NavBleService_MembersInjector.injectSessionRepository(instance, getSessionRepositoryProvider.get());
    NavBleService_MembersInjector.injectDateRepository(instance, getDateRepositoryProvider.get());
    // A new DeviceIdentifierMapper for every injection, because it has no inputs.
    NavBleService_MembersInjector.injectDeviceIdentifierMapper(instance, new DeviceIdentifierMapper());
    NavBleService_MembersInjector.injectTelemetry1Mapper(instance, getTelemetry1Mapper());
    NavBleService_MembersInjector.injectTelemetry2Mapper(instance, new Telemetry2Mapper());
    NavBleService_MembersInjector.injectTelemetry3Mapper(instance, getTelemetry3Mapper());
    NavBleService_MembersInjector.injectTelemetry4Mapper(instance, new Telemetry4Mapper());
    NavBleService_MembersInjector.injectTelemetry5Mapper(instance, getTelemetry5Mapper());
    NavBleService_MembersInjector.injectTelemetry6Mapper(instance, getTelemetry6Mapper());
    NavBleService_MembersInjector.injectTelemetry7Mapper(instance, getTelemetry7Mapper());
    NavBleService_MembersInjector.injectTelemetry8Mapper(instance, getTelemetry8Mapper());
    return instance;
  }

  // Same as injectNavBleService except that the Telemetry7 and Telemetry8 mappers are not
  // injected, giving twelve members.
  private PeriphBleService injectPeriphBleService(PeriphBleService instance) {
    PeriphBleService_MembersInjector.injectMBluetoothAdapter(instance, provideBluetoothAdapter());
    PeriphBleService_MembersInjector.injectContext(instance, provideContextProvider.get());
    PeriphBleService_MembersInjector.injectNotificationUtils(instance, getNotificationUtils());
    PeriphBleService_MembersInjector.injectSessionRepository(instance, getSessionRepositoryProvider.get());
    PeriphBleService_MembersInjector.injectDateRepository(instance, getDateRepositoryProvider.get());
    PeriphBleService_MembersInjector.injectDeviceIdentifierMapper(instance, new DeviceIdentifierMapper());
    PeriphBleService_MembersInjector.injectTelemetry1Mapper(instance, getTelemetry1Mapper());
    PeriphBleService_MembersInjector.injectTelemetry2Mapper(instance, new Telemetry2Mapper());
    PeriphBleService_MembersInjector.injectTelemetry3Mapper(instance, getTelemetry3Mapper());
    PeriphBleService_MembersInjector.injectTelemetry4Mapper(instance, new Telemetry4Mapper());
    PeriphBleService_MembersInjector.injectTelemetry5Mapper(instance, getTelemetry5Mapper());
    PeriphBleService_MembersInjector.injectTelemetry6Mapper(instance, getTelemetry6Mapper());
    return instance;
  }

  // A new NotificationUtils on each call, built from the shared context. Each injected service
  // receives its own.
  private NotificationUtils getNotificationUtils() {
    return new NotificationUtils(provideContextProvider.get());
  }

  // Separate from telemetry1MapperProvider. Each service injection gets a new mapper with a new
  // mode-status mapper.
  private Telemetry1Mapper getTelemetry1Mapper() {
    return new Telemetry1Mapper(new Telemetry1ModeStatusMapper());
  }

  // The only service-side telemetry mapper that takes a repository, namely the shared
  // DateRepository.
  private Telemetry3Mapper getTelemetry3Mapper() {
    return new Telemetry3Mapper(new Telemetry3StateFlagsMapper(), getDateRepositoryProvider.get());
  }

  // Built on a Telemetry1ModeStatusMapper, the same sub-mapper type as Telemetry1.
  private Telemetry5Mapper getTelemetry5Mapper() {
    return new Telemetry5Mapper(new Telemetry1ModeStatusMapper());
  }

  // Combines four sub-mappers. Only the BLE services use it; no presenter factory builds one.
  private Telemetry6Mapper getTelemetry6Mapper() {
    return new Telemetry6Mapper(new Telemetry6ModeStatusMapper(), new ImmobTokenStatusMapper(), new ImmobRelayStatusMapper(), new ImmobRhmStatusMapper());
  }

  // Read only by injectNavBleService.
  private Telemetry7Mapper getTelemetry7Mapper() {
    return new Telemetry7Mapper(new PreheaterStatusFlagMapper());
  }

  // Read only by injectNavBleService.
  private Telemetry8Mapper getTelemetry8Mapper() {
    return new Telemetry8Mapper(new PreheaterScheduleFlagsMapper());
  }

  // Delegates to the private injector and discards the instance it returns.
  @Override
  public void inject(NavApp app) {
    injectNavApp(app);
  }

  // Delegates to injectNavBleService.
  @Override
  public void inject(NavBleService service) {
    injectNavBleService(service);
  }

  // Delegates to injectPeriphBleService.
  @Override
  public void inject(PeriphBleService service) {
    injectPeriphBleService(service);
  }

  // Collects the modules for one component. Only ApplicationModule is mandatory; build() supplies
  // defaults for the rest.
  public static final class Builder {
    /**
     * Required; build() throws if this is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional; build() creates a NetworkModule when unset.
     */
    private NetworkModule networkModule;

    /**
     * Optional; build() creates a BluetoothModule when unset, and the component keeps it in its
     * own field.
     */
    private BluetoothModule bluetoothModule;

    /**
     * Optional; build() creates a PresenterModule when unset.
     */
    private PresenterModule presenterModule;

    /**
     * Private, so Builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null through Preconditions.checkNotNull. A second call replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Null is rejected; leaving the module unset is how the default is chosen.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Null is rejected; leaving the module unset is how the default is chosen.
     */
    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      this.bluetoothModule = Preconditions.checkNotNull(bluetoothModule);
      return this;
    }

    /**
     * Null is rejected; leaving the module unset is how the default is chosen.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Each call returns a new component with its own DoubleCheck caches, so two builds give two
     * separate sets of singletons even when they share module objects.
     */
    public ApplicationComponent build() {
      // ApplicationModule supplies the context, and no default is created for it. The message is
      // its canonical name followed by "must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder, so a later build() reuses these same module
      // objects.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (bluetoothModule == null) {
        this.bluetoothModule = new BluetoothModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Passes this builder to the private constructor, which reads the four module fields in
      // initialize.
      return new DaggerApplicationComponent(this);
    }
  }
}
