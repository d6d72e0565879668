/*
 * Supplies LocationPointFlagsMapper instances through the javax.inject Provider interface. The
 * static create hands out a single shared factory, while get, provideInstance and
 * newLocationPointFlagsMapper construct a separate mapper on every call.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class LocationPointFlagsMapper_Factory implements Provider<LocationPointFlagsMapper> {
  private static final LocationPointFlagsMapper_Factory INSTANCE = new LocationPointFlagsMapper_Factory();

  @Override
  public LocationPointFlagsMapper get() {
    return provideInstance();
  }

  public static LocationPointFlagsMapper_Factory create() {
    return INSTANCE;
  }

  public static LocationPointFlagsMapper newLocationPointFlagsMapper() {
    return new LocationPointFlagsMapper();
  }

  public static LocationPointFlagsMapper provideInstance() {
    return new LocationPointFlagsMapper();
  }
}
