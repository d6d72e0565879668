/*
 * Provides Telemetry6ModeStatusMapper for dependency injection. The mapper has no dependencies, so
 * create() always returns the one shared INSTANCE, while get() still builds a new mapper each
 * time.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry6ModeStatusMapper_Factory implements Provider<Telemetry6ModeStatusMapper> {
  private static final Telemetry6ModeStatusMapper_Factory INSTANCE = new Telemetry6ModeStatusMapper_Factory();

  @Override
  public Telemetry6ModeStatusMapper get() {
    return provideInstance();
  }

  public static Telemetry6ModeStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static Telemetry6ModeStatusMapper newTelemetry6ModeStatusMapper() {
    return new Telemetry6ModeStatusMapper();
  }

  public static Telemetry6ModeStatusMapper provideInstance() {
    return new Telemetry6ModeStatusMapper();
  }
}
