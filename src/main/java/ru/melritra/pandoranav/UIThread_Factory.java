/*
 * Factory for UIThread with one shared, stateless instance returned by create; get,
 * provideInstance and newUIThread each build a new UIThread on every call.
 */
package ru.melritra.pandoranav;

import javax.inject.Provider;

public final class UIThread_Factory implements Provider<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return provideInstance();
  }

  public static UIThread_Factory create() {
    return INSTANCE;
  }

  public static UIThread provideInstance() {
    return new UIThread();
  }

  public static UIThread newUIThread() {
    return new UIThread();
  }
}
