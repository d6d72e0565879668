/*
 * Supplies Telemetry1ModeStatusMapper instances to the dependency graph. create() always returns
 * one shared factory, while get(), provideInstance() and newTelemetry1ModeStatusMapper() each
 * construct a new mapper; the mapper has only constant fields.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry1ModeStatusMapper_Factory implements Provider<Telemetry1ModeStatusMapper> {
  private static final Telemetry1ModeStatusMapper_Factory INSTANCE =
      new Telemetry1ModeStatusMapper_Factory();

  @Override
  public Telemetry1ModeStatusMapper get() {
    return provideInstance();
  }

  public static Telemetry1ModeStatusMapper provideInstance() {
    return new Telemetry1ModeStatusMapper();
  }

  public static Telemetry1ModeStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static Telemetry1ModeStatusMapper newTelemetry1ModeStatusMapper() {
    return new Telemetry1ModeStatusMapper();
  }
}
