/*
 * Provider for Telemetry3StateFlagsMapper. Every get(), provideInstance() or
 * newTelemetry3StateFlagsMapper() call makes a new mapper, while create() returns the one factory
 * kept in InstanceHolder, which the JVM initializes on first use.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry3StateFlagsMapper_Factory implements Provider<Telemetry3StateFlagsMapper> {
  @Override
  public Telemetry3StateFlagsMapper get() {
    return provideInstance();
  }

  public static Telemetry3StateFlagsMapper provideInstance() {
    return new Telemetry3StateFlagsMapper();
  }

  public static Telemetry3StateFlagsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Telemetry3StateFlagsMapper newTelemetry3StateFlagsMapper() {
    return new Telemetry3StateFlagsMapper();
  }

  private static final class InstanceHolder {
    static final Telemetry3StateFlagsMapper_Factory INSTANCE = new Telemetry3StateFlagsMapper_Factory();
  }
}
