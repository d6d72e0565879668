/*
 * Supplies Navigator through the javax.inject Provider interface. create returns one shared
 * factory, and each get or provideInstance call constructs a new Navigator.
 */
package ru.melritra.pandoranav.navigation;

import javax.inject.Provider;

public final class Navigator_Factory implements Provider<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  @Override
  public Navigator get() {
    return provideInstance();
  }

  public static Navigator_Factory create() {
    return INSTANCE;
  }

  public static Navigator provideInstance() {
    return new Navigator();
  }

  public static Navigator newNavigator() {
    return new Navigator();
  }
}
