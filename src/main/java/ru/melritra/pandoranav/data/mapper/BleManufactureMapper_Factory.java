/*
 * Supplies BleManufactureMapper instances, each built around the DateRepository that the provider
 * returns at construction time. get and provideInstance go through the provider, while
 * newBleManufactureMapper takes a repository directly. Each call creates a new mapper, so separate
 * instances never share the ByteBuffer field.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.DateRepository;

public final class BleManufactureMapper_Factory implements Provider<BleManufactureMapper> {
  private final Provider<DateRepository> dateRepositoryProvider;

  public BleManufactureMapper_Factory(Provider<DateRepository> dateRepositoryProvider) {
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  @Override
  public BleManufactureMapper get() {
    return provideInstance(dateRepositoryProvider);
  }

  public static BleManufactureMapper_Factory create(
      Provider<DateRepository> dateRepositoryProvider) {
    return new BleManufactureMapper_Factory(dateRepositoryProvider);
  }

  public static BleManufactureMapper provideInstance(
      Provider<DateRepository> dateRepositoryProvider) {
    return new BleManufactureMapper(dateRepositoryProvider.get());
  }

  public static BleManufactureMapper newBleManufactureMapper(DateRepository dateRepository) {
    return new BleManufactureMapper(dateRepository);
  }
}
