/*
 * Builds LocationPointListMapper instances for the javax.inject Provider interface, taking the
 * LocationPointMapper dependency from a Provider. Each get goes through provideInstance, which
 * asks that Provider for a mapper and wraps it in a new LocationPointListMapper. Whether list
 * mappers share a point mapper therefore depends on the supplied Provider.
 * newLocationPointListMapper instead takes a ready mapper.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class LocationPointListMapper_Factory implements Provider<LocationPointListMapper> {
  private final Provider<LocationPointMapper> locationPointMapperProvider;

  public LocationPointListMapper_Factory(Provider<LocationPointMapper> locationPointMapperProvider) {
    this.locationPointMapperProvider = locationPointMapperProvider;
  }

  @Override
  public LocationPointListMapper get() {
    return provideInstance(locationPointMapperProvider);
  }

  public static LocationPointListMapper_Factory create(
      Provider<LocationPointMapper> locationPointMapperProvider) {
    return new LocationPointListMapper_Factory(locationPointMapperProvider);
  }

  public static LocationPointListMapper newLocationPointListMapper(
      LocationPointMapper locationPointMapper) {
    return new LocationPointListMapper(locationPointMapper);
  }

  public static LocationPointListMapper provideInstance(
      Provider<LocationPointMapper> locationPointMapperProvider) {
    return new LocationPointListMapper(locationPointMapperProvider.get());
  }
}
