/*
 * Builds FirmwareRepositoryImp from three providers, for the application context, the API service
 * and the file mapper. Each get asks every provider for a value and constructs a new repository;
 * the static methods build one either from providers or from objects already in hand.
 */
package ru.melritra.pandoranav.data.manager.network;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.model.mapper.FirmwareFileMapper;

public final class FirmwareRepositoryImp_Factory implements Provider<FirmwareRepositoryImp> {
  private final Provider<Context> contextProvider;

  private final Provider<PandoraApiService> pandoraApiServiceProvider;

  private final Provider<FirmwareFileMapper> firmwareFileMapperProvider;

  public FirmwareRepositoryImp_Factory(
      Provider<Context> contextProvider,
      Provider<PandoraApiService> pandoraApiServiceProvider,
      Provider<FirmwareFileMapper> firmwareFileMapperProvider) {
    this.contextProvider = contextProvider;
    this.pandoraApiServiceProvider = pandoraApiServiceProvider;
    this.firmwareFileMapperProvider = firmwareFileMapperProvider;
  }

  @Override
  public FirmwareRepositoryImp get() {
    // Delegates to provideInstance, so every call makes a new FirmwareRepositoryImp; nothing is
    // cached here.
    return provideInstance(contextProvider, pandoraApiServiceProvider, firmwareFileMapperProvider);
  }

  public static FirmwareRepositoryImp_Factory create(
      Provider<Context> contextProvider,
      Provider<PandoraApiService> pandoraApiServiceProvider,
      Provider<FirmwareFileMapper> firmwareFileMapperProvider) {
    return new FirmwareRepositoryImp_Factory(
        contextProvider, pandoraApiServiceProvider, firmwareFileMapperProvider);
  }

  public static FirmwareRepositoryImp provideInstance(
      Provider<Context> contextProvider,
      Provider<PandoraApiService> pandoraApiServiceProvider,
      Provider<FirmwareFileMapper> firmwareFileMapperProvider) {
    // Providers are queried in constructor argument order: context, API service, then mapper.
    return new FirmwareRepositoryImp(
        contextProvider.get(), pandoraApiServiceProvider.get(), firmwareFileMapperProvider.get());
  }

  /**
   * Bypasses the providers, for callers that already hold all three dependencies.
   */
  public static FirmwareRepositoryImp newFirmwareRepositoryImp(
      Context context, PandoraApiService pandoraApiService, FirmwareFileMapper firmwareFileMapper) {
    return new FirmwareRepositoryImp(context, pandoraApiService, firmwareFileMapper);
  }
}
