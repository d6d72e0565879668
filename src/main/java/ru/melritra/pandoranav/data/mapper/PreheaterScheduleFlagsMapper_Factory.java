/*
 * Supplies PreheaterScheduleFlagsMapper instances through the javax.inject Provider interface.
 * create always returns the same static factory, while get, provideInstance and
 * newPreheaterScheduleFlagsMapper each construct a fresh mapper whenever they are called.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class PreheaterScheduleFlagsMapper_Factory implements Provider<PreheaterScheduleFlagsMapper> {
  private static final PreheaterScheduleFlagsMapper_Factory INSTANCE = new PreheaterScheduleFlagsMapper_Factory();

  @Override
  public PreheaterScheduleFlagsMapper get() {
    return provideInstance();
  }

  public static PreheaterScheduleFlagsMapper_Factory create() {
    return INSTANCE;
  }

  public static PreheaterScheduleFlagsMapper newPreheaterScheduleFlagsMapper() {
    return new PreheaterScheduleFlagsMapper();
  }

  public static PreheaterScheduleFlagsMapper provideInstance() {
    return new PreheaterScheduleFlagsMapper();
  }
}
