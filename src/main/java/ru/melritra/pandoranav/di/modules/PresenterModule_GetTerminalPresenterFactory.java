/*
 * Supplies a TerminalPresenter by handing the presenter from an upstream provider to
 * PresenterModule.getTerminalPresenter and returning the result once it is checked for null. The
 * path runs from get to provideInstance and then to proxyGetTerminalPresenter. No instance is
 * cached, so each get asks the provider again.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.ble.terminal.TerminalMvpView;
import ru.melritra.pandoranav.view.ble.terminal.TerminalPresenter;

public final class PresenterModule_GetTerminalPresenterFactory
    implements Provider<TerminalPresenter> {
  private final PresenterModule module;

  /**
   * This is typed for a TerminalMvpView, and that type argument is dropped in the raw type that
   * get returns.
   */
  private final Provider<TerminalPresenter<TerminalMvpView>> presenterProvider;

  public PresenterModule_GetTerminalPresenterFactory(
      PresenterModule module, Provider<TerminalPresenter<TerminalMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TerminalPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * This stores the module and provider without calling either one.
   */
  public static PresenterModule_GetTerminalPresenterFactory create(
      PresenterModule module, Provider<TerminalPresenter<TerminalMvpView>> presenterProvider) {
    return new PresenterModule_GetTerminalPresenterFactory(module, presenterProvider);
  }

  public static TerminalPresenter provideInstance(
      PresenterModule module, Provider<TerminalPresenter<TerminalMvpView>> presenterProvider) {
    return proxyGetTerminalPresenter(module, presenterProvider.get());
  }

  /**
   * The presenter arrives already built, and callers receive whatever the module method returns
   * for it.
   */
  public static TerminalPresenter proxyGetTerminalPresenter(
      PresenterModule instance, TerminalPresenter<TerminalMvpView> presenter) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getTerminalPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
