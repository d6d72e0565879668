/*
 * Supplies new ImmobRelayStatusMapper objects; the mapper needs no dependencies, so create returns
 * one shared stateless factory and every get constructs a fresh mapper.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class ImmobRelayStatusMapper_Factory implements Provider<ImmobRelayStatusMapper> {
  private static final ImmobRelayStatusMapper_Factory INSTANCE = new ImmobRelayStatusMapper_Factory();

  @Override
  public ImmobRelayStatusMapper get() {
    return provideInstance();
  }

  public static ImmobRelayStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static ImmobRelayStatusMapper provideInstance() {
    return new ImmobRelayStatusMapper();
  }

  public static ImmobRelayStatusMapper newImmobRelayStatusMapper() {
    return new ImmobRelayStatusMapper();
  }
}
