/*
 * Builds AdvPreheaterPresenter instances for dependency injection: get() pulls a Context and a
 * Telemetry7Mapper from the stored providers and passes them to the presenter constructor. The
 * static create and newAdvPreheaterPresenter methods build either a factory or a presenter
 * directly. No instance is cached, so each get() call yields a new presenter.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry7Mapper;

public final class AdvPreheaterPresenter_Factory<V extends AdvPreheaterMvpView>
    implements Provider<AdvPreheaterPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemetry7Mapper> telemetry7MapperProvider;

  public AdvPreheaterPresenter_Factory(Provider<Context> contextProvider,
      Provider<Telemetry7Mapper> telemetry7MapperProvider) {
    this.contextProvider = contextProvider;
    this.telemetry7MapperProvider = telemetry7MapperProvider;
  }

  @Override
  public AdvPreheaterPresenter<V> get() {
    return provideInstance(contextProvider, telemetry7MapperProvider);
  }

  /**
   * Calls each provider's get() once per call. The type parameter V only shapes the return type
   * and takes no part in choosing the arguments.
   */
  public static <V extends AdvPreheaterMvpView> AdvPreheaterPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<Telemetry7Mapper> telemetry7MapperProvider) {
    AdvPreheaterPresenter<V> instance = newAdvPreheaterPresenter(contextProvider.get(), telemetry7MapperProvider.get());
    return instance;
  }

  public static <V extends AdvPreheaterMvpView> AdvPreheaterPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<Telemetry7Mapper> telemetry7MapperProvider) {
    return new AdvPreheaterPresenter_Factory<V>(contextProvider, telemetry7MapperProvider);
  }

  public static <V extends AdvPreheaterMvpView> AdvPreheaterPresenter<V> newAdvPreheaterPresenter(
      Context context, Telemetry7Mapper telemetry7Mapper) {
    return new AdvPreheaterPresenter<V>(context, telemetry7Mapper);
  }
}
