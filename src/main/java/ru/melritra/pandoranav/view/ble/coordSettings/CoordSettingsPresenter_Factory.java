/*
 * Builds CoordSettingsPresenter instances for dependency injection. get and provideInstance take a
 * context and a Telemetry1Mapper from their providers and construct a new presenter on every call.
 * newCoordSettingsPresenter builds one from values already at hand. The type parameter V only
 * fixes the presenter's view type, and nothing here depends on it.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;

public final class CoordSettingsPresenter_Factory<V extends CoordSettingsMvpView> implements
    Factory<CoordSettingsPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

  public CoordSettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry1MapperProvider = telemetry1MapperProvider;
  }

  @Override
  public CoordSettingsPresenter<V> get() {
    // There is no caching: each get returns a different presenter.
    return provideInstance(contextProvider, telemetry1MapperProvider);
  }

  public static <V extends CoordSettingsMvpView> CoordSettingsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<Telemetry1Mapper> telemetry1MapperProvider) {
    return new CoordSettingsPresenter_Factory<>(contextProvider, telemetry1MapperProvider);
  }

  public static <V extends CoordSettingsMvpView> CoordSettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<Telemetry1Mapper> telemetry1MapperProvider) {
    // Each provider is asked for one value per call, the context first.
    return new CoordSettingsPresenter<>(contextProvider.get(), telemetry1MapperProvider.get());
  }

  public static <V extends CoordSettingsMvpView> CoordSettingsPresenter<V> newCoordSettingsPresenter(
      Context context, Telemetry1Mapper telemetry1Mapper) {
    return new CoordSettingsPresenter<>(context, telemetry1Mapper);
  }
}
