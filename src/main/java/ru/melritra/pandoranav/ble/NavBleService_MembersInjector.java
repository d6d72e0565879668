/*
 * Fills the dependency fields of a NavBleService from fourteen providers: a Bluetooth adapter, a
 * context, notification helpers, session and date repositories, a device-identifier mapper and
 * eight telemetry mappers. The constructor and create only store the providers. Nothing is
 * resolved until injectMembers runs, which calls get on each provider once, in declaration order,
 * and hands the value to a matching static method that writes it straight into the service's
 * field. The static methods also let a caller set one field alone without building the injector.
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
import ru.melritra.pandoranav.data.mapper.Telemetry7Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry8Mapper;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.util.NotificationUtils;

public final class NavBleService_MembersInjector implements MembersInjector<NavBleService> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for fresh results;
   * whether those are new or shared objects is decided by the provider, not here.
   */
  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<DeviceIdentifierMapper> deviceIdentifierMapperProvider;

  /**
   * One provider per telemetry mapper, numbered 1 to 8, each feeding its own field of the service.
   */
  private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

  private final Provider<Telemetry2Mapper> telemetry2MapperProvider;

  private final Provider<Telemetry3Mapper> telemetry3MapperProvider;

  private final Provider<Telemetry4Mapper> telemetry4MapperProvider;

  private final Provider<Telemetry5Mapper> telemetry5MapperProvider;

  private final Provider<Telemetry6Mapper> telemetry6MapperProvider;

  private final Provider<Telemetry7Mapper> telemetry7MapperProvider;

  private final Provider<Telemetry8Mapper> telemetry8MapperProvider;

  /**
   * Stores the fourteen providers without calling get, so building an injector resolves nothing;
   * each parameter has a different type argument, so the compiler rejects a provider passed in the
   * wrong slot.
   */
  public NavBleService_MembersInjector(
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
      Provider<Telemetry6Mapper> telemetry6MapperProvider,
      Provider<Telemetry7Mapper> telemetry7MapperProvider,
      Provider<Telemetry8Mapper> telemetry8MapperProvider) {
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
    this.telemetry7MapperProvider = telemetry7MapperProvider;
    this.telemetry8MapperProvider = telemetry8MapperProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<NavBleService> create(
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
      Provider<Telemetry6Mapper> telemetry6MapperProvider,
      Provider<Telemetry7Mapper> telemetry7MapperProvider,
      Provider<Telemetry8Mapper> telemetry8MapperProvider) {
    return new NavBleService_MembersInjector(mBluetoothAdapterProvider, contextProvider, notificationUtilsProvider, sessionRepositoryProvider, dateRepositoryProvider, deviceIdentifierMapperProvider, telemetry1MapperProvider, telemetry2MapperProvider, telemetry3MapperProvider, telemetry4MapperProvider, telemetry5MapperProvider, telemetry6MapperProvider, telemetry7MapperProvider, telemetry8MapperProvider);
  }

  /**
   * Assigns all fourteen fields in a fixed order, the adapter first and telemetry mapper 8 last.
   * There is no rollback: if a provider's get throws, fields set before it keep their new values
   * and the rest keep whatever they held. A null returned by a provider is stored as is.
   */
  @Override
  public void injectMembers(NavBleService instance) {
    injectMBluetoothAdapter(instance, mBluetoothAdapterProvider.get());
    injectContext(instance, contextProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectDateRepository(instance, dateRepositoryProvider.get());
    injectDeviceIdentifierMapper(instance, deviceIdentifierMapperProvider.get());
    // The telemetry mappers are resolved in numeric order; adding a ninth means a new field, a
    // constructor and create parameter, a line here and a static setter, all kept in step.
    injectTelemetry1Mapper(instance, telemetry1MapperProvider.get());
    injectTelemetry2Mapper(instance, telemetry2MapperProvider.get());
    injectTelemetry3Mapper(instance, telemetry3MapperProvider.get());
    injectTelemetry4Mapper(instance, telemetry4MapperProvider.get());
    injectTelemetry5Mapper(instance, telemetry5MapperProvider.get());
    injectTelemetry6Mapper(instance, telemetry6MapperProvider.get());
    injectTelemetry7Mapper(instance, telemetry7MapperProvider.get());
    injectTelemetry8Mapper(instance, telemetry8MapperProvider.get());
  }

  /**
   * Writes the field directly, so NavBleService must expose mBluetoothAdapter to this package, and
   * any value already in the field is overwritten.
   */
  public static void injectMBluetoothAdapter(
      NavBleService instance, BluetoothAdapter mBluetoothAdapter) {
    instance.mBluetoothAdapter = mBluetoothAdapter;
  }

  /**
   * Like every setter here, it replaces the field unconditionally and does no null check.
   */
  public static void injectContext(NavBleService instance, Context context) {
    instance.context = context;
  }

  /**
   * Static, so code holding only a NotificationUtils can set this one field without an injector
   * instance.
   */
  public static void injectNotificationUtils(
      NavBleService instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  /**
   * The session and date repositories are typed by their domain interfaces, so whichever
   * implementation the provider returns is stored.
   */
  public static void injectSessionRepository(
      NavBleService instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectDateRepository(
      NavBleService instance, DateRepository dateRepository) {
    instance.dateRepository = dateRepository;
  }

  /**
   * No setter reads another field, so calling them in a different order yields the same final
   * state.
   */
  public static void injectDeviceIdentifierMapper(
      NavBleService instance, DeviceIdentifierMapper deviceIdentifierMapper) {
    instance.deviceIdentifierMapper = deviceIdentifierMapper;
  }

  /**
   * Each telemetry setter targets its own numbered field; passing one numbered mapper to another
   * number's setter would not compile, as the types differ.
   */
  public static void injectTelemetry1Mapper(
      NavBleService instance, Telemetry1Mapper telemetry1Mapper) {
    instance.telemetry1Mapper = telemetry1Mapper;
  }

  public static void injectTelemetry2Mapper(
      NavBleService instance, Telemetry2Mapper telemetry2Mapper) {
    instance.telemetry2Mapper = telemetry2Mapper;
  }

  public static void injectTelemetry3Mapper(
      NavBleService instance, Telemetry3Mapper telemetry3Mapper) {
    instance.telemetry3Mapper = telemetry3Mapper;
  }

  public static void injectTelemetry4Mapper(
      NavBleService instance, Telemetry4Mapper telemetry4Mapper) {
    instance.telemetry4Mapper = telemetry4Mapper;
  }

  public static void injectTelemetry5Mapper(
      NavBleService instance, Telemetry5Mapper telemetry5Mapper) {
    instance.telemetry5Mapper = telemetry5Mapper;
  }

  public static void injectTelemetry6Mapper(
      NavBleService instance, Telemetry6Mapper telemetry6Mapper) {
    instance.telemetry6Mapper = telemetry6Mapper;
  }

  public static void injectTelemetry7Mapper(
      NavBleService instance, Telemetry7Mapper telemetry7Mapper) {
    instance.telemetry7Mapper = telemetry7Mapper;
  }

  /**
   * Last field filled by injectMembers, so once this returns there every listed dependency of the
   * service has been set.
   */
  public static void injectTelemetry8Mapper(
      NavBleService instance, Telemetry8Mapper telemetry8Mapper) {
    instance.telemetry8Mapper = telemetry8Mapper;
  }
}
