/*
 * Supplies a LoginPresenter by passing the presenter from an upstream provider to
 * PresenterModule.getLoginPresenter and returning the non-null result. Every get call asks the
 * provider again and calls the module method again, because nothing is stored between calls.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.login.LoginPresenter;
import ru.melritra.pandoranav.view.login.LoginView;

public final class PresenterModule_GetLoginPresenterFactory
    implements Provider<LoginPresenter> {
  private final PresenterModule module;

  /**
   * This is typed for a LoginView, but get returns the raw LoginPresenter.
   */
  private final Provider<LoginPresenter<LoginView>> presenterProvider;

  public PresenterModule_GetLoginPresenterFactory(
      PresenterModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PresenterModule_GetLoginPresenterFactory create(
      PresenterModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    return new PresenterModule_GetLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so it can be used without a factory instance. The provider is asked first, then the
   * module method.
   */
  public static LoginPresenter provideInstance(
      PresenterModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    return proxyGetLoginPresenter(module, presenterProvider.get());
  }

  public static LoginPresenter proxyGetLoginPresenter(
      PresenterModule instance, LoginPresenter<LoginView> presenter) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
