/*
 * Provider for Telemetry4Mapper, which needs no dependencies. get(), provideInstance() and
 * newTelemetry4Mapper() each return a new mapper, and create() returns the single factory in
 * InstanceHolder, created when that holder class is first used.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry4Mapper_Factory implements Provider<Telemetry4Mapper> {
  @Override
  public Telemetry4Mapper get() {
    return provideInstance();
  }

  public static Telemetry4Mapper provideInstance() {
    return new Telemetry4Mapper();
  }

  public static Telemetry4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Telemetry4Mapper newTelemetry4Mapper() {
    return new Telemetry4Mapper();
  }

  private static final class InstanceHolder {
    static final Telemetry4Mapper_Factory INSTANCE = new Telemetry4Mapper_Factory();
  }
}
