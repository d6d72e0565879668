/*
 * Dagger-style provider that creates PeripheralDeviceSettingsPresenter instances from a Context
 * provider and a Telemetry5Mapper provider. get and provideInstance pull a value from each
 * provider and build a new presenter on every call, so the factory itself holds no presenter.
 * create wraps the two providers, and newPeripheralDeviceSettingsPresenter builds a presenter
 * directly from ready values.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper;

public final class PeripheralDeviceSettingsPresenter_Factory<V extends PeripheralDeviceSettingsMvpView> implements Provider<PeripheralDeviceSettingsPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry5Mapper> telemetry5MapperProvider;

  public PeripheralDeviceSettingsPresenter_Factory(Provider<Context> contextProvider, Provider<Telemetry5Mapper> telemetry5MapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry5MapperProvider = telemetry5MapperProvider;
  }

  @Override
  public PeripheralDeviceSettingsPresenter<V> get() {
    return provideInstance(contextProvider, telemetry5MapperProvider);
  }

  public static <V extends PeripheralDeviceSettingsMvpView> PeripheralDeviceSettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<Telemetry5Mapper> telemetry5MapperProvider) {
    // Both providers are queried on each call, context first and then mapper, so every result is a
    // separate instance.
    return new PeripheralDeviceSettingsPresenter<>(contextProvider.get(), telemetry5MapperProvider.get());
  }

  public static <V extends PeripheralDeviceSettingsMvpView> PeripheralDeviceSettingsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<Telemetry5Mapper> telemetry5MapperProvider) {
    return new PeripheralDeviceSettingsPresenter_Factory<>(contextProvider, telemetry5MapperProvider);
  }

  public static <V extends PeripheralDeviceSettingsMvpView> PeripheralDeviceSettingsPresenter<V> newPeripheralDeviceSettingsPresenter(
      Context context, Telemetry5Mapper telemetry5Mapper) {
    // Skips the providers entirely; the caller supplies the context and mapper.
    return new PeripheralDeviceSettingsPresenter<>(context, telemetry5Mapper);
  }
}
