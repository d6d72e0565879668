/*
 * Supplies PeripheralControlPresenter instances for dependency injection. Each get() call pulls a
 * Context and the three mappers from their providers and constructs a new presenter from them.
 * create builds the factory from the four providers, and provideInstance performs the provider
 * lookups. newPeripheralControlPresenter constructs a presenter from ready-made values without any
 * provider.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.model.mapper.ImmoRelayMapper;
import ru.melritra.pandoranav.model.mapper.ImmoRhmMapper;
import ru.melritra.pandoranav.model.mapper.ImmoTokenMapper;

@SuppressWarnings("all")
public final class PeripheralControlPresenter_Factory<V extends PeripheralControlMvpView> implements Provider {
  /**
   * The providers themselves are held rather than their values, so each get() asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImmoTokenMapper> immoTokenMapperProvider;

  private final Provider<ImmoRelayMapper> immoRelayMapperProvider;

  private final Provider<ImmoRhmMapper> immoRhmMapperProvider;

  public PeripheralControlPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ImmoTokenMapper> immoTokenMapperProvider,
      Provider<ImmoRelayMapper> immoRelayMapperProvider,
      Provider<ImmoRhmMapper> immoRhmMapperProvider) {
    this.contextProvider = contextProvider;
    this.immoTokenMapperProvider = immoTokenMapperProvider;
    this.immoRelayMapperProvider = immoRelayMapperProvider;
    this.immoRhmMapperProvider = immoRhmMapperProvider;
  }

  /**
   * The declared return type narrows the raw Provider's get to the presenter type.
   */
  @Override
  public PeripheralControlPresenter<V> get() {
    return provideInstance(
        contextProvider, immoTokenMapperProvider, immoRelayMapperProvider, immoRhmMapperProvider);
  }

  public static <V extends PeripheralControlMvpView> PeripheralControlPresenter<V> provideInstance(
      Provider<Context> contextProvider,
      Provider<ImmoTokenMapper> immoTokenMapperProvider,
      Provider<ImmoRelayMapper> immoRelayMapperProvider,
      Provider<ImmoRhmMapper> immoRhmMapperProvider) {
    // Dependencies are fetched in constructor order: context, then the token, relay and RHM
    // mappers; a new presenter is built on every call.
    return new PeripheralControlPresenter<V>(
        contextProvider.get(),
        immoTokenMapperProvider.get(),
        immoRelayMapperProvider.get(),
        immoRhmMapperProvider.get());
  }

  public static <V extends PeripheralControlMvpView> PeripheralControlPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<ImmoTokenMapper> immoTokenMapperProvider,
      Provider<ImmoRelayMapper> immoRelayMapperProvider,
      Provider<ImmoRhmMapper> immoRhmMapperProvider) {
    return new PeripheralControlPresenter_Factory<V>(
        contextProvider, immoTokenMapperProvider, immoRelayMapperProvider, immoRhmMapperProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers.
   */
  public static <V extends PeripheralControlMvpView> PeripheralControlPresenter<V> newPeripheralControlPresenter(
      Context context,
      ImmoTokenMapper immoTokenMapper,
      ImmoRelayMapper immoRelayMapper,
      ImmoRhmMapper immoRhmMapper) {
    return new PeripheralControlPresenter<V>(context, immoTokenMapper, immoRelayMapper, immoRhmMapper);
  }
}
