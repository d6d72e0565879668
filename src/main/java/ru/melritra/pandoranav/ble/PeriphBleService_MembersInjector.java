/*
 * Fills the injectable fields of a PeriphBleService from twelve javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are captured once, through the constructor or
 * the static create factory, and nothing is requested from them until injectMembers runs.
 * injectMembers then calls get() on each provider in a fixed order and passes the result to the
 * matching static inject method, which assigns one field on the service. The static inject methods
 * can also be called on their own to set a single field without building an injector.
 */
package ru.melritra.pandoranav.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.DeviceIdentifierMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry4Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry6Mapper;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.util.NotificationUtils;

public final class PeriphBleService_MembersInjector implements MembersInjector<PeriphBleService> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether repeated calls give
   * the same object or a fresh one is decided by the provider's own binding, not here.
   */
  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<DeviceIdentifierMapper> deviceIdentifierMapperProvider;

  private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

  private final Provider<Telemetry2Mapper> telemetry2MapperProvider;

  private final Provider<Telemetry3Mapper> telemetry3MapperProvider;

  private final Provider<Telemetry4Mapper> telemetry4MapperProvider;

  private final Provider<Telemetry5Mapper> telemetry5MapperProvider;

  private final Provider<Telemetry6Mapper> telemetry6MapperProvider;

  /**
   * Only stores the references and calls no provider. Building the injector therefore never
   * creates the Bluetooth adapter, the repositories or the mappers; that happens only in
   * injectMembers.
   */
  public PeriphBleService_MembersInjector(
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<DeviceIdentifierMapper> deviceIdentifierMapperProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry2Mapper> telemetry2MapperProvider,
      Provider<Telemetry3Mapper> telemetry3MapperProvider,
      Provider<Telemetry4Mapper> telemetry4MapperProvider,
      Provider<Telemetry5Mapper> telemetry5MapperProvider,
      Provider<Telemetry6Mapper> telemetry6MapperProvider) {
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.deviceIdentifierMapperProvider = deviceIdentifierMapperProvider;
    this.telemetry1MapperProvider = telemetry1MapperProvider;
    this.telemetry2MapperProvider = telemetry2MapperProvider;
    this.telemetry3MapperProvider = telemetry3MapperProvider;
    this.telemetry4MapperProvider = telemetry4MapperProvider;
    this.telemetry5MapperProvider = telemetry5MapperProvider;
    this.telemetry6MapperProvider = telemetry6MapperProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the interface type, so callers depend
   * only on MembersInjector<PeriphBleService> and not on this class.
   */
  public static MembersInjector<PeriphBleService> create(
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<DeviceIdentifierMapper> deviceIdentifierMapperProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry2Mapper> telemetry2MapperProvider,
      Provider<Telemetry3Mapper> telemetry3MapperProvider,
      Provider<Telemetry4Mapper> telemetry4MapperProvider,
      Provider<Telemetry5Mapper> telemetry5MapperProvider,
      Provider<Telemetry6Mapper> telemetry6MapperProvider) {
    return new PeriphBleService_MembersInjector(mBluetoothAdapterProvider, contextProvider, notificationUtilsProvider, sessionRepositoryProvider, dateRepositoryProvider, deviceIdentifierMapperProvider, telemetry1MapperProvider, telemetry2MapperProvider, telemetry3MapperProvider, telemetry4MapperProvider, telemetry5MapperProvider, telemetry6MapperProvider);
  }

  /**
   * Each static inject method writes straight to a field of the service, so those fields must be
   * visible from this package and cannot be private. The value is stored as given, with no null
   * check, and replaces any earlier value.
   */
  public static void injectContext(PeriphBleService instance, Context context) {
    instance.context = context;
  }

  public static void injectDateRepository(PeriphBleService instance, DateRepository dateRepository) {
    instance.dateRepository = dateRepository;
  }

  public static void injectDeviceIdentifierMapper(PeriphBleService instance,
      DeviceIdentifierMapper deviceIdentifierMapper) {
    instance.deviceIdentifierMapper = deviceIdentifierMapper;
  }

  public static void injectMBluetoothAdapter(PeriphBleService instance,
      BluetoothAdapter mBluetoothAdapter) {
    instance.mBluetoothAdapter = mBluetoothAdapter;
  }

  public static void injectNotificationUtils(PeriphBleService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectSessionRepository(PeriphBleService instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * The six telemetry mapper setters follow the same pattern, with one field per mapper type.
   * Adding another mapper would need a new provider field, constructor and create parameter,
   * setter and call in injectMembers.
   */
  public static void injectTelemetry1Mapper(PeriphBleService instance,
      Telemetry1Mapper telemetry1Mapper) {
    instance.telemetry1Mapper = telemetry1Mapper;
  }

  public static void injectTelemetry2Mapper(PeriphBleService instance,
      Telemetry2Mapper telemetry2Mapper) {
    instance.telemetry2Mapper = telemetry2Mapper;
  }

  public static void injectTelemetry3Mapper(PeriphBleService instance,
      Telemetry3Mapper telemetry3Mapper) {
    instance.telemetry3Mapper = telemetry3Mapper;
  }

  public static void injectTelemetry4Mapper(PeriphBleService instance,
      Telemetry4Mapper telemetry4Mapper) {
    instance.telemetry4Mapper = telemetry4Mapper;
  }

  public static void injectTelemetry5Mapper(PeriphBleService instance,
      Telemetry5Mapper telemetry5Mapper) {
    instance.telemetry5Mapper = telemetry5Mapper;
  }

  public static void injectTelemetry6Mapper(PeriphBleService instance,
      Telemetry6Mapper telemetry6Mapper) {
    instance.telemetry6Mapper = telemetry6Mapper;
  }

  /**
   * Fields are set in provider order, from the Bluetooth adapter first to the sixth telemetry
   * mapper last. If any get() throws, the exception propagates: fields before it are already set
   * and fields after it keep their previous values. Calling this again on the same service
   * requests every provider again and overwrites all twelve fields.
   */
  @Override
  public void injectMembers(PeriphBleService instance) {
    injectMBluetoothAdapter(instance, mBluetoothAdapterProvider.get());
    injectContext(instance, contextProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectDateRepository(instance, dateRepositoryProvider.get());
    injectDeviceIdentifierMapper(instance, deviceIdentifierMapperProvider.get());
    injectTelemetry1Mapper(instance, telemetry1MapperProvider.get());
    injectTelemetry2Mapper(instance, telemetry2MapperProvider.get());
    injectTelemetry3Mapper(instance, telemetry3MapperProvider.get());
    injectTelemetry4Mapper(instance, telemetry4MapperProvider.get());
    injectTelemetry5Mapper(instance, telemetry5MapperProvider.get());
    injectTelemetry6Mapper(instance, telemetry6MapperProvider.get());
  }
}
