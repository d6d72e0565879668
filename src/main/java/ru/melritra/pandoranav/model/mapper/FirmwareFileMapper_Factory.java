/*
 * Supplies FirmwareFileMapper instances through the javax.inject Provider interface, building a
 * new mapper from the held Context provider on every get call.
 */
package ru.melritra.pandoranav.model.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class FirmwareFileMapper_Factory implements Provider<FirmwareFileMapper> {
  private final Provider<Context> contextProvider;

  public FirmwareFileMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirmwareFileMapper get() {
    return provideInstance(contextProvider);
  }

  public static FirmwareFileMapper_Factory create(Provider<Context> contextProvider) {
    return new FirmwareFileMapper_Factory(contextProvider);
  }

  /**
   * contextProvider is queried once per mapper, so each instance gets the Context current at that
   * call. newFirmwareFileMapper takes a Context directly instead.
   */
  public static FirmwareFileMapper provideInstance(Provider<Context> contextProvider) {
    return new FirmwareFileMapper(contextProvider.get());
  }

  public static FirmwareFileMapper newFirmwareFileMapper(Context context) {
    return new FirmwareFileMapper(context);
  }
}
