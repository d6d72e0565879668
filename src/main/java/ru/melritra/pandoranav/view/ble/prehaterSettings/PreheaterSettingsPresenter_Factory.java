/*
 * Builds a new PreheaterSettingsPresenter on each get(), taking the context and mapper from their
 * javax.inject providers at that moment. create wraps the two providers in a factory.
 * provideInstance and newPreheaterSettingsPresenter construct a presenter directly, the first from
 * providers and the second from ready instances.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry8Mapper;

public final class PreheaterSettingsPresenter_Factory<V extends PreheaterSettingsMvpView> implements Provider<PreheaterSettingsPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry8Mapper> telemetry8MapperProvider;

  public PreheaterSettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<Telemetry8Mapper> telemetry8MapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry8MapperProvider = telemetry8MapperProvider;
  }

  @Override
  public PreheaterSettingsPresenter<V> get() {
    // No instance is cached, so each call yields a separate presenter with its own telemetry copy
    // and BLE state.
    return provideInstance(contextProvider, telemetry8MapperProvider);
  }

  public static <V extends PreheaterSettingsMvpView> PreheaterSettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<Telemetry8Mapper> telemetry8MapperProvider) {
    return new PreheaterSettingsPresenter<>(contextProvider.get(), telemetry8MapperProvider.get());
  }

  public static <V extends PreheaterSettingsMvpView> PreheaterSettingsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<Telemetry8Mapper> telemetry8MapperProvider) {
    return new PreheaterSettingsPresenter_Factory<>(contextProvider, telemetry8MapperProvider);
  }

  public static <V extends PreheaterSettingsMvpView> PreheaterSettingsPresenter<V> newPreheaterSettingsPresenter(
      Context context, Telemetry8Mapper telemetry8Mapper) {
    return new PreheaterSettingsPresenter<>(context, telemetry8Mapper);
  }
}
