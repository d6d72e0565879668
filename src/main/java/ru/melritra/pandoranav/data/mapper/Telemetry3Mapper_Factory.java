/*
 * Builds Telemetry3Mapper instances from two injected providers, one for the state flags mapper
 * and one for the date repository. get() and provideInstance() ask both providers for a value on
 * every call and construct a new mapper, so whether the dependencies are shared is up to the
 * providers. create() makes a new factory on each call, and newTelemetry3Mapper() takes
 * dependencies that are already built.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.DateRepository;

public final class Telemetry3Mapper_Factory implements Provider<Telemetry3Mapper> {
  private final Provider<Telemetry3StateFlagsMapper> stateFlagsMapperProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  public Telemetry3Mapper_Factory(
      Provider<Telemetry3StateFlagsMapper> stateFlagsMapperProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    this.stateFlagsMapperProvider = stateFlagsMapperProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  @Override
  public Telemetry3Mapper get() {
    return provideInstance(stateFlagsMapperProvider, dateRepositoryProvider);
  }

  public static Telemetry3Mapper provideInstance(
      Provider<Telemetry3StateFlagsMapper> stateFlagsMapperProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    // The providers are queried in constructor argument order: the flags mapper first, then the
    // repository.
    return new Telemetry3Mapper(stateFlagsMapperProvider.get(), dateRepositoryProvider.get());
  }

  public static Telemetry3Mapper_Factory create(
      Provider<Telemetry3StateFlagsMapper> stateFlagsMapperProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    return new Telemetry3Mapper_Factory(stateFlagsMapperProvider, dateRepositoryProvider);
  }

  public static Telemetry3Mapper newTelemetry3Mapper(Telemetry3StateFlagsMapper stateFlagsMapper,
      DateRepository dateRepository) {
    return new Telemetry3Mapper(stateFlagsMapper, dateRepository);
  }
}
