/*
 * Supplies IFirmwareImp instances through javax.inject Provider objects. Each call to get reads a
 * FirmwareFile and a pin from the two stored providers and builds a fresh instance, which parses
 * the image again. The static create, provideInstance and newIFirmwareImp methods offer the same
 * construction without keeping a factory around.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.firmware;

import javax.inject.Provider;

import ru.melritra.pandoranav.model.FirmwareFile;

public final class IFirmwareImp_Factory implements Provider<IFirmwareImp> {
  private final Provider<FirmwareFile> firmwareFileProvider;

  private final Provider<byte[]> pinProvider;

  public IFirmwareImp_Factory(
      Provider<FirmwareFile> firmwareFileProvider, Provider<byte[]> pinProvider) {
    this.firmwareFileProvider = firmwareFileProvider;
    this.pinProvider = pinProvider;
  }

  @Override
  public IFirmwareImp get() {
    return provideInstance(firmwareFileProvider, pinProvider);
  }

  public static IFirmwareImp provideInstance(
      Provider<FirmwareFile> firmwareFileProvider, Provider<byte[]> pinProvider) {
    return new IFirmwareImp(firmwareFileProvider.get(), pinProvider.get());
  }

  public static IFirmwareImp_Factory create(
      Provider<FirmwareFile> firmwareFileProvider, Provider<byte[]> pinProvider) {
    return new IFirmwareImp_Factory(firmwareFileProvider, pinProvider);
  }

  public static IFirmwareImp newIFirmwareImp(FirmwareFile firmwareFile, byte[] pin) {
    return new IFirmwareImp(firmwareFile, pin);
  }
}
