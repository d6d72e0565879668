/*
 * Builds MainPresenter instances from four providers: one for the context and one for each of the
 * three mappers. get delegates to provideInstance, which reads every provider and constructs a new
 * presenter on each call, so no instance is shared between calls. create wraps the providers in a
 * factory, and newMainPresenter constructs a presenter directly from already resolved values. The
 * type parameter V only carries the view type through to the presenter.
 */
package ru.melritra.pandoranav.view.ble.main;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1ModeStatusMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper;

@SuppressWarnings({"rawTypes", "unchecked"})
public final class MainPresenter_Factory<V extends MainMvpView> implements Provider<MainPresenter<V>> {
  // Providers are stored unresolved; they are only read when get runs.
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

  private final Provider<Telemetry3Mapper> telemetry3MapperProvider;

  private final Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider;

  public MainPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry3Mapper> telemetry3MapperProvider,
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry1MapperProvider = telemetry1MapperProvider;
    this.telemetry3MapperProvider = telemetry3MapperProvider;
    this.modeStatusMapperProvider = modeStatusMapperProvider;
  }

  @Override
  public MainPresenter<V> get() {
    return provideInstance(
        contextProvider, telemetry1MapperProvider, telemetry3MapperProvider, modeStatusMapperProvider);
  }

  // Static, so a presenter can be built from providers without a factory instance. The argument
  // order must match the presenter's constructor.
  public static <V extends MainMvpView> MainPresenter<V> provideInstance(
      Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry3Mapper> telemetry3MapperProvider,
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    return new MainPresenter<>(
        contextProvider.get(),
        telemetry1MapperProvider.get(),
        telemetry3MapperProvider.get(),
        modeStatusMapperProvider.get());
  }

  // Returns a new factory on each call; it does not cache presenters.
  public static <V extends MainMvpView> MainPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<Telemetry1Mapper> telemetry1MapperProvider,
      Provider<Telemetry3Mapper> telemetry3MapperProvider,
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    return new MainPresenter_Factory<V>(
        contextProvider, telemetry1MapperProvider, telemetry3MapperProvider, modeStatusMapperProvider);
  }

  // Takes resolved dependencies, so no provider is consulted.
  public static <V extends MainMvpView> MainPresenter<V> newMainPresenter(
      Context context,
      Telemetry1Mapper telemetry1Mapper,
      Telemetry3Mapper telemetry3Mapper,
      Telemetry1ModeStatusMapper modeStatusMapper) {
    return new MainPresenter<V>(context, telemetry1Mapper, telemetry3Mapper, modeStatusMapper);
  }
}
