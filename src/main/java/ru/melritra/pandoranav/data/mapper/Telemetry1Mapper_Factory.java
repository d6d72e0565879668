/*
 * Builds Telemetry1Mapper instances for the dependency graph from a provider of its mode-status
 * mapper. get() and provideInstance() ask that provider on every call, so each new
 * Telemetry1Mapper receives whatever instance the binding supplies at that moment.
 * newTelemetry1Mapper takes the mapper directly and skips the provider, and create() wraps a
 * provider in a new factory.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry1Mapper_Factory implements Provider<Telemetry1Mapper> {
  private final Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider;

  public Telemetry1Mapper_Factory(Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    this.modeStatusMapperProvider = modeStatusMapperProvider;
  }

  @Override
  public Telemetry1Mapper get() {
    return provideInstance(modeStatusMapperProvider);
  }

  public static Telemetry1Mapper provideInstance(
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    return new Telemetry1Mapper(modeStatusMapperProvider.get());
  }

  public static Telemetry1Mapper_Factory create(
      Provider<Telemetry1ModeStatusMapper> modeStatusMapperProvider) {
    return new Telemetry1Mapper_Factory(modeStatusMapperProvider);
  }

  public static Telemetry1Mapper newTelemetry1Mapper(
      Telemetry1ModeStatusMapper modeStatusMapper) {
    return new Telemetry1Mapper(modeStatusMapper);
  }
}
