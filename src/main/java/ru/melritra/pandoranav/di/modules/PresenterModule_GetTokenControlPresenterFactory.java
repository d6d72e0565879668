/*
 * Supplies a PeripheralControlPresenter, typed for a view of Telemetry6, through the module method
 * getTokenControlPresenter. get calls provideInstance, which asks the upstream provider for a
 * presenter and passes it to proxyGetTokenControlPresenter, and that method returns the module's
 * non-null result. The factory name and the module method use TokenControl while the type handed
 * out is PeripheralControlPresenter, so searching for either name finds only part of this chain.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.Telemetry6;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlMvpView;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlPresenter;

public final class PresenterModule_GetTokenControlPresenterFactory
    implements Provider<PeripheralControlPresenter> {
  private final PresenterModule module;

  /**
   * This is asked once per get call, and whether it returns a new or shared presenter is decided
   * by the provider itself.
   */
  private final Provider<PeripheralControlPresenter<PeripheralControlMvpView<Telemetry6>>>
      presenterProvider;

  public PresenterModule_GetTokenControlPresenterFactory(
      PresenterModule module,
      Provider<PeripheralControlPresenter<PeripheralControlMvpView<Telemetry6>>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PeripheralControlPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * This holds the references only, so construction calls neither the module nor the provider.
   */
  public static PresenterModule_GetTokenControlPresenterFactory create(
      PresenterModule module,
      Provider<PeripheralControlPresenter<PeripheralControlMvpView<Telemetry6>>> presenterProvider) {
    return new PresenterModule_GetTokenControlPresenterFactory(module, presenterProvider);
  }

  public static PeripheralControlPresenter provideInstance(
      PresenterModule module,
      Provider<PeripheralControlPresenter<PeripheralControlMvpView<Telemetry6>>> presenterProvider) {
    return proxyGetTokenControlPresenter(module, presenterProvider.get());
  }

  /**
   * The module method receives the built presenter, and its return value, rather than the
   * argument, is handed out.
   */
  public static PeripheralControlPresenter proxyGetTokenControlPresenter(
      PresenterModule instance,
      PeripheralControlPresenter<PeripheralControlMvpView<Telemetry6>> presenter) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getTokenControlPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
