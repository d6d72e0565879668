/*
 * Supplies PreheaterStatusFlagMapper instances through the javax.inject Provider interface. The
 * static create returns one shared factory, and get, provideInstance and
 * newPreheaterStatusFlagMapper each build a separate new mapper per call.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class PreheaterStatusFlagMapper_Factory implements Provider<PreheaterStatusFlagMapper> {
  private static final PreheaterStatusFlagMapper_Factory INSTANCE = new PreheaterStatusFlagMapper_Factory();

  @Override
  public PreheaterStatusFlagMapper get() {
    return provideInstance();
  }

  public static PreheaterStatusFlagMapper_Factory create() {
    return INSTANCE;
  }

  public static PreheaterStatusFlagMapper newPreheaterStatusFlagMapper() {
    return new PreheaterStatusFlagMapper();
  }

  public static PreheaterStatusFlagMapper provideInstance() {
    return new PreheaterStatusFlagMapper();
  }
}
