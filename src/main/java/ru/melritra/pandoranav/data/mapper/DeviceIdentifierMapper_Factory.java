/*
 * Supplies new DeviceIdentifierMapper objects through the single stateless factory returned by
 * create; each get builds a fresh mapper with its own 2-byte buffer.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class DeviceIdentifierMapper_Factory implements Provider<DeviceIdentifierMapper> {
  private static final DeviceIdentifierMapper_Factory INSTANCE = new DeviceIdentifierMapper_Factory();

  @Override
  public DeviceIdentifierMapper get() {
    return provideInstance();
  }

  public static DeviceIdentifierMapper_Factory create() {
    return INSTANCE;
  }

  public static DeviceIdentifierMapper provideInstance() {
    return new DeviceIdentifierMapper();
  }

  public static DeviceIdentifierMapper newDeviceIdentifierMapper() {
    return new DeviceIdentifierMapper();
  }
}
