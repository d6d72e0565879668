/*
 * Builds BleControlPresenter instances from javax.inject Providers of a Context and a
 * SessionRepository. get reads both providers and constructs a new presenter on every call. create
 * wraps the providers in a factory, while newBleControlPresenter takes ready values and skips the
 * providers.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BleControlPresenter_Factory<V extends BleControlMvpView> implements Provider<BleControlPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BleControlPresenter_Factory(Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BleControlPresenter<V> get() {
    return provideInstance(contextProvider, sessionRepositoryProvider);
  }

  public static <V extends BleControlMvpView> BleControlPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    // The providers are read on each call, so every presenter gets whatever they return at that
    // moment.
    return new BleControlPresenter<V>(contextProvider.get(), sessionRepositoryProvider.get());
  }

  public static <V extends BleControlMvpView> BleControlPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new BleControlPresenter_Factory<V>(contextProvider, sessionRepositoryProvider);
  }

  public static <V extends BleControlMvpView> BleControlPresenter<V> newBleControlPresenter(
      Context context, SessionRepository sessionRepository) {
    return new BleControlPresenter<V>(context, sessionRepository);
  }
}
