/*
 * Supplies TerminalPresenter instances. get, provideInstance and newTerminalPresenter each build a
 * new presenter, while create returns one shared factory cast to the caller's view type, which
 * works because the factory holds no state.
 */
package ru.melritra.pandoranav.view.ble.terminal;

import javax.inject.Provider;

public final class TerminalPresenter_Factory<V extends TerminalMvpView> implements Provider<TerminalPresenter<V>> {
  private static final TerminalPresenter_Factory INSTANCE = new TerminalPresenter_Factory();

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public TerminalPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends TerminalMvpView> TerminalPresenter<V> provideInstance() {
    return new TerminalPresenter<V>();
  }

  public static <V extends TerminalMvpView> TerminalPresenter_Factory<V> create() {
    return (TerminalPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends TerminalMvpView> TerminalPresenter<V> newTerminalPresenter() {
    return new TerminalPresenter<V>();
  }
}
