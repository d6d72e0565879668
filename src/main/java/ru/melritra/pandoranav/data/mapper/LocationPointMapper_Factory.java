/*
 * Builds LocationPointMapper instances for the javax.inject Provider interface from two Providers,
 * one for the LocationPointFlagsMapper and one for the DateRepository. get delegates to
 * provideInstance, which pulls one value from each Provider and constructs a new
 * LocationPointMapper on every call, so each caller gets its own mapper with its own working
 * buffer. create wraps the two Providers in a new factory, and newLocationPointMapper takes
 * already built dependencies instead.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.DateRepository;

public final class LocationPointMapper_Factory implements Provider<LocationPointMapper> {
  /**
   * Both Providers are queried only when a mapper is built, not when the factory is created.
   */
  private final Provider<LocationPointFlagsMapper> locationPointFlagsMapperProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  public LocationPointMapper_Factory(
      Provider<LocationPointFlagsMapper> locationPointFlagsMapperProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    this.locationPointFlagsMapperProvider = locationPointFlagsMapperProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  @Override
  public LocationPointMapper get() {
    return provideInstance(locationPointFlagsMapperProvider, dateRepositoryProvider);
  }

  public static LocationPointMapper_Factory create(
      Provider<LocationPointFlagsMapper> locationPointFlagsMapperProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    return new LocationPointMapper_Factory(locationPointFlagsMapperProvider, dateRepositoryProvider);
  }

  public static LocationPointMapper newLocationPointMapper(
      LocationPointFlagsMapper locationPointFlagsMapper, DateRepository dateRepository) {
    return new LocationPointMapper(locationPointFlagsMapper, dateRepository);
  }

  public static LocationPointMapper provideInstance(
      Provider<LocationPointFlagsMapper> locationPointFlagsMapperProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    return new LocationPointMapper(locationPointFlagsMapperProvider.get(), dateRepositoryProvider.get());
  }
}
