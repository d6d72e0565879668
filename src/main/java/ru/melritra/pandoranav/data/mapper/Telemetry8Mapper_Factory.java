/*
 * Supplies Telemetry8Mapper instances for dependency injection and takes the flags mapper from a
 * Provider.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry8Mapper_Factory implements Provider<Telemetry8Mapper> {
  private final Provider<PreheaterScheduleFlagsMapper> preheaterScheduleFlagsMapperProvider;

  public Telemetry8Mapper_Factory(
      Provider<PreheaterScheduleFlagsMapper> preheaterScheduleFlagsMapperProvider) {
    this.preheaterScheduleFlagsMapperProvider = preheaterScheduleFlagsMapperProvider;
  }

  @Override
  public Telemetry8Mapper get() {
    // Each get() builds a new mapper and asks the provider for a flags mapper at that moment.
    return provideInstance(preheaterScheduleFlagsMapperProvider);
  }

  public static Telemetry8Mapper_Factory create(
      Provider<PreheaterScheduleFlagsMapper> preheaterScheduleFlagsMapperProvider) {
    return new Telemetry8Mapper_Factory(preheaterScheduleFlagsMapperProvider);
  }

  /**
   * Builds a mapper from a flags mapper that is already in hand, without going through a Provider.
   */
  public static Telemetry8Mapper newTelemetry8Mapper(
      PreheaterScheduleFlagsMapper preheaterScheduleFlagsMapper) {
    return new Telemetry8Mapper(preheaterScheduleFlagsMapper);
  }

  public static Telemetry8Mapper provideInstance(
      Provider<PreheaterScheduleFlagsMapper> preheaterScheduleFlagsMapperProvider) {
    return new Telemetry8Mapper(preheaterScheduleFlagsMapperProvider.get());
  }
}
