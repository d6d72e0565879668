/*
 * Supplies AccelSettingsPresenter instances from two providers. Each call to get asks both
 * providers for their values and builds a new presenter, so no instance is shared between calls.
 * create wraps the providers in a factory, provideInstance does the building, and
 * newAccelSettingsPresenter builds a presenter directly from ready values.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;

public final class AccelSettingsPresenter_Factory<V extends AccelSettingsMvpView>
    implements Provider<AccelSettingsPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

  public AccelSettingsPresenter_Factory(
      Provider<Context> contextProvider, Provider<Telemetry1Mapper> telemetry1MapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry1MapperProvider = telemetry1MapperProvider;
  }

  @Override
  public AccelSettingsPresenter<V> get() {
    return provideInstance(contextProvider, telemetry1MapperProvider);
  }

  public static <V extends AccelSettingsMvpView> AccelSettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<Telemetry1Mapper> telemetry1MapperProvider) {
    // Both providers are read once for each presenter built.
    return new AccelSettingsPresenter<>(contextProvider.get(), telemetry1MapperProvider.get());
  }

  public static <V extends AccelSettingsMvpView>
      AccelSettingsPresenter_Factory<V> create(
          Provider<Context> contextProvider,
          Provider<Telemetry1Mapper> telemetry1MapperProvider) {
    return new AccelSettingsPresenter_Factory<>(contextProvider, telemetry1MapperProvider);
  }

  public static <V extends AccelSettingsMvpView>
      AccelSettingsPresenter<V> newAccelSettingsPresenter(
          Context context, Telemetry1Mapper telemetry1Mapper) {
    return new AccelSettingsPresenter<>(context, telemetry1Mapper);
  }
}
