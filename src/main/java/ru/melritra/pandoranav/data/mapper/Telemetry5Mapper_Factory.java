/*
 * Provider for Telemetry5Mapper that holds one provider for its Telemetry1ModeStatusMapper
 * dependency. get() and provideInstance() fetch a mode status mapper from that provider and build
 * a new Telemetry5Mapper on each call. create() wraps a given provider in a new factory, and
 * newTelemetry5Mapper() takes an existing mode status mapper.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry5Mapper_Factory implements Provider<Telemetry5Mapper> {
  private final Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider;

  public Telemetry5Mapper_Factory(Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    this.modeStatusMapperProvider = modeStatusMapperProvider;
  }

  @Override
  public Telemetry5Mapper get() {
    return provideInstance(modeStatusMapperProvider);
  }

  public static Telemetry5Mapper provideInstance(
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    return new Telemetry5Mapper(modeStatusMapperProvider.get());
  }

  public static Telemetry5Mapper_Factory create(
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    return new Telemetry5Mapper_Factory(modeStatusMapperProvider);
  }

  public static Telemetry5Mapper newTelemetry5Mapper(Telemetry1ModeStatusMapper modeStatusMapper) {
    return new Telemetry5Mapper(modeStatusMapper);
  }
}
