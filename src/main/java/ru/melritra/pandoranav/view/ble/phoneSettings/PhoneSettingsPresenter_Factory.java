/*
 * Supplies PhoneSettingsPresenter instances from three injection providers: one for the context
 * and one for each telemetry mapper. get delegates to provideInstance, which pulls a value from
 * each provider and builds a new presenter on every call, so nothing is cached here. create wraps
 * the providers in a factory, and newPhoneSettingsPresenter builds a presenter directly from ready
 * values.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper;

public final class PhoneSettingsPresenter_Factory<V extends PhoneSettingsMvpView>
    implements Provider<PhoneSettingsPresenter<V>> {
  /**
   * The providers are kept as given and are read again on each get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

  private final Provider<Telemetry2Mapper> telemetry2MapperProvider;

  public PhoneSettingsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry2Mapper> telemetry2MapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry1MapperProvider = telemetry1MapperProvider;
    this.telemetry2MapperProvider = telemetry2MapperProvider;
  }

  @Override
  public PhoneSettingsPresenter<V> get() {
    return provideInstance(
        contextProvider, telemetry1MapperProvider, telemetry2MapperProvider);
  }

  public static <V extends PhoneSettingsMvpView> PhoneSettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry2Mapper> telemetry2MapperProvider) {
    // Each call returns a separate presenter with its own empty telemetry list and no EventBus
    // registration until a view is attached.
    return new PhoneSettingsPresenter<V>(contextProvider.get(), telemetry1MapperProvider.get(), telemetry2MapperProvider.get());
  }

  public static <V extends PhoneSettingsMvpView> PhoneSettingsPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry2Mapper> telemetry2MapperProvider) {
    return new PhoneSettingsPresenter_Factory<V>(contextProvider, telemetry1MapperProvider, telemetry2MapperProvider);
  }

  public static <V extends PhoneSettingsMvpView> PhoneSettingsPresenter<V> newPhoneSettingsPresenter(
      Context context,
      Telemetry1Mapper telemetry1Mapper,
      Telemetry2Mapper telemetry2Mapper) {
    return new PhoneSettingsPresenter<V>(context, telemetry1Mapper, telemetry2Mapper);
  }
}
