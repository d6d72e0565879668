/*
 * Supplies FirmwareInfoMapper instances around the DateRepository the provider returns at
 * construction time. get and provideInstance resolve the provider on each call and build a new
 * mapper, while newFirmwareInfoMapper takes a repository directly and create only wraps the
 * provider in a new factory.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.DateRepository;

public final class FirmwareInfoMapper_Factory implements Provider<FirmwareInfoMapper> {
  private final Provider<DateRepository> dateRepositoryProvider;

  public FirmwareInfoMapper_Factory(Provider<DateRepository> dateRepositoryProvider) {
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  @Override
  public FirmwareInfoMapper get() {
    return provideInstance(dateRepositoryProvider);
  }

  public static FirmwareInfoMapper_Factory create(Provider<DateRepository> dateRepositoryProvider) {
    return new FirmwareInfoMapper_Factory(dateRepositoryProvider);
  }

  public static FirmwareInfoMapper provideInstance(Provider<DateRepository> dateRepositoryProvider) {
    return new FirmwareInfoMapper(dateRepositoryProvider.get());
  }

  public static FirmwareInfoMapper newFirmwareInfoMapper(DateRepository dateRepository) {
    return new FirmwareInfoMapper(dateRepository);
  }
}
