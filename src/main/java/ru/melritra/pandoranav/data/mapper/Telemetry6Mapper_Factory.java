/*
 * Supplies Telemetry6Mapper instances to dependency injection. It holds one provider per
 * constructor argument, and on each get() it asks every provider for its mapper and builds a new
 * Telemetry6Mapper from them. Static create builds the factory from providers, and
 * newTelemetry6Mapper builds a mapper from ready instances. Nothing is cached here, so any sharing
 * of the status mappers depends on what the providers return.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class Telemetry6Mapper_Factory implements Provider<Telemetry6Mapper> {
  /**
   * Supplies the mode-status mapper that is passed first to the Telemetry6Mapper constructor.
   */
  private final Provider<Telemetry6ModeStatusMapper> telemetry5ModeStatusMapperProvider;

  private final Provider<ImmobTokenStatusMapper> immobTokenStatusMapperProvider;

  private final Provider<ImmobRelayStatusMapper> immobRelayStatusMapperProvider;

  private final Provider<ImmobRhmStatusMapper> immobRhmStatusMapperProvider;

  public Telemetry6Mapper_Factory(
      Provider<Telemetry6ModeStatusMapper> telemetry5ModeStatusMapperProvider,
      Provider<ImmobTokenStatusMapper> immobTokenStatusMapperProvider,
      Provider<ImmobRelayStatusMapper> immobRelayStatusMapperProvider,
      Provider<ImmobRhmStatusMapper> immobRhmStatusMapperProvider) {
    this.telemetry5ModeStatusMapperProvider = telemetry5ModeStatusMapperProvider;
    this.immobTokenStatusMapperProvider = immobTokenStatusMapperProvider;
    this.immobRelayStatusMapperProvider = immobRelayStatusMapperProvider;
    this.immobRhmStatusMapperProvider = immobRhmStatusMapperProvider;
  }

  @Override
  public Telemetry6Mapper get() {
    return provideInstance(telemetry5ModeStatusMapperProvider, immobTokenStatusMapperProvider, immobRelayStatusMapperProvider, immobRhmStatusMapperProvider);
  }

  public static Telemetry6Mapper_Factory create(
      Provider<Telemetry6ModeStatusMapper> telemetry5ModeStatusMapperProvider,
      Provider<ImmobTokenStatusMapper> immobTokenStatusMapperProvider,
      Provider<ImmobRelayStatusMapper> immobRelayStatusMapperProvider,
      Provider<ImmobRhmStatusMapper> immobRhmStatusMapperProvider) {
    return new Telemetry6Mapper_Factory(telemetry5ModeStatusMapperProvider, immobTokenStatusMapperProvider, immobRelayStatusMapperProvider, immobRhmStatusMapperProvider);
  }

  public static Telemetry6Mapper newTelemetry6Mapper(
      Telemetry6ModeStatusMapper telemetry5ModeStatusMapper,
      ImmobTokenStatusMapper immobTokenStatusMapper,
      ImmobRelayStatusMapper immobRelayStatusMapper,
      ImmobRhmStatusMapper immobRhmStatusMapper) {
    // For callers that already hold the four status mappers; it calls the constructor directly,
    // without providers.
    return new Telemetry6Mapper(telemetry5ModeStatusMapper, immobTokenStatusMapper, immobRelayStatusMapper, immobRhmStatusMapper);
  }

  public static Telemetry6Mapper provideInstance(
      Provider<Telemetry6ModeStatusMapper> telemetry5ModeStatusMapperProvider,
      Provider<ImmobTokenStatusMapper> immobTokenStatusMapperProvider,
      Provider<ImmobRelayStatusMapper> immobRelayStatusMapperProvider,
      Provider<ImmobRhmStatusMapper> immobRhmStatusMapperProvider) {
    // Provider get() calls run left to right: mode status, token, relay, RHM. Each call here
    // builds a new Telemetry6Mapper, so two get() calls on the factory return two distinct mapper
    // objects.
    return new Telemetry6Mapper(telemetry5ModeStatusMapperProvider.get(), immobTokenStatusMapperProvider.get(), immobRelayStatusMapperProvider.get(), immobRhmStatusMapperProvider.get());
  }
}
