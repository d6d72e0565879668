/*
 * Supplies ImmobRhmStatusMapper instances through the javax.inject Provider interface. create
 * hands out one shared static factory, while get, provideInstance and newImmobRhmStatusMapper each
 * build a fresh mapper on every call.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class ImmobRhmStatusMapper_Factory implements Provider<ImmobRhmStatusMapper> {
  private static final ImmobRhmStatusMapper_Factory INSTANCE = new ImmobRhmStatusMapper_Factory();

  @Override
  public ImmobRhmStatusMapper get() {
    return provideInstance();
  }

  public static ImmobRhmStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static ImmobRhmStatusMapper newImmobRhmStatusMapper() {
    return new ImmobRhmStatusMapper();
  }

  public static ImmobRhmStatusMapper provideInstance() {
    return new ImmobRhmStatusMapper();
  }
}
