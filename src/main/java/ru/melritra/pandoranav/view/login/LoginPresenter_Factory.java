/*
 * Supplies LoginPresenter instances for dependency injection. A single shared factory object
 * exists, but each get or provideInstance call builds a new presenter, so presenters are never
 * shared.
 */
package ru.melritra.pandoranav.view.login;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginView> implements Provider {
  /**
   * The factory holds no state, so this one instance serves every type argument.
   */
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory<>();

  public static <V extends LoginView> LoginPresenter_Factory<V> create() {
    return INSTANCE;
  }

  @Override
  public LoginPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends LoginView> LoginPresenter<V> provideInstance() {
    return new LoginPresenter<V>();
  }

  public static <V extends LoginView> LoginPresenter<V> newLoginPresenter() {
    return new LoginPresenter<V>();
  }
}
