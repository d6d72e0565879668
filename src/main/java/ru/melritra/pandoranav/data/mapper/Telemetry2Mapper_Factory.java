/*
 * Supplies Telemetry2Mapper instances for injection. get(), provideInstance() and
 * newTelemetry2Mapper() each construct a new mapper, while create() returns one shared factory
 * kept in a holder class that the JVM initializes on first use.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry2Mapper_Factory implements Provider<Telemetry2Mapper> {
  @Override
  public Telemetry2Mapper get() {
    return provideInstance();
  }

  public static Telemetry2Mapper provideInstance() {
    return new Telemetry2Mapper();
  }

  public static Telemetry2Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Telemetry2Mapper newTelemetry2Mapper() {
    return new Telemetry2Mapper();
  }

  private static final class InstanceHolder {
    static final Telemetry2Mapper_Factory INSTANCE = new Telemetry2Mapper_Factory();
  }
}
