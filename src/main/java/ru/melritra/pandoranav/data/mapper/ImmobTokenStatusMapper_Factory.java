/*
 * Supplies ImmobTokenStatusMapper instances through the javax.inject Provider interface. create
 * returns the one static factory, and get, provideInstance and newImmobTokenStatusMapper each
 * construct a new mapper per call, so callers never share a mapper obtained through it.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class ImmobTokenStatusMapper_Factory implements Provider<ImmobTokenStatusMapper> {
  private static final ImmobTokenStatusMapper_Factory INSTANCE = new ImmobTokenStatusMapper_Factory();

  @Override
  public ImmobTokenStatusMapper get() {
    return provideInstance();
  }

  public static ImmobTokenStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static ImmobTokenStatusMapper newImmobTokenStatusMapper() {
    return new ImmobTokenStatusMapper();
  }

  public static ImmobTokenStatusMapper provideInstance() {
    return new ImmobTokenStatusMapper();
  }
}
