/*
 * Supplies Telemetry7Mapper instances to dependency injection from a provider of its one
 * dependency, the preheater status-flag mapper. Each get() takes that mapper from the provider and
 * builds a new Telemetry7Mapper.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry7Mapper_Factory implements Provider<Telemetry7Mapper> {
  private final Provider<PreheaterStatusFlagMapper> flagMapperProvider;

  public Telemetry7Mapper_Factory(Provider<PreheaterStatusFlagMapper> flagMapperProvider) {
    this.flagMapperProvider = flagMapperProvider;
  }

  @Override
  public Telemetry7Mapper get() {
    return provideInstance(flagMapperProvider);
  }

  public static Telemetry7Mapper_Factory create(
      Provider<PreheaterStatusFlagMapper> flagMapperProvider) {
    return new Telemetry7Mapper_Factory(flagMapperProvider);
  }

  /**
   * Builds a mapper directly from a flag mapper the caller already holds, without a provider.
   */
  public static Telemetry7Mapper newTelemetry7Mapper(PreheaterStatusFlagMapper flagMapper) {
    return new Telemetry7Mapper(flagMapper);
  }

  public static Telemetry7Mapper provideInstance(
      Provider<PreheaterStatusFlagMapper> flagMapperProvider) {
    return new Telemetry7Mapper(flagMapperProvider.get());
  }
}
