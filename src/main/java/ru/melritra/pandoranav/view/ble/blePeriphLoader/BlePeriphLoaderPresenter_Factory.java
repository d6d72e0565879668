/*
 * A javax.inject Provider that builds BlePeriphLoaderPresenter. It holds one Provider for each
 * constructor dependency and resolves none of them until get is called. get and provideInstance
 * pull a value from each provider and build a new presenter on every call, with no caching here.
 * create only wraps the providers, while newBlePeriphLoaderPresenter builds a presenter from ready
 * instances.
 */
package ru.melritra.pandoranav.view.ble.blePeriphLoader;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.BleManufactureMapper;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmware;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmwareInfo;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.mapper.FirmwareFileMapper;

/**
 * V only carries the view type into the presenter it returns.
 */
public final class BlePeriphLoaderPresenter_Factory<V extends BlePeriphLoaderMvpView> implements Provider<BlePeriphLoaderPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GetFirmware> getFirmwareProvider;

  private final Provider<GetFirmwareInfo> getFirmwareInfoProvider;

  private final Provider<BleManufactureMapper> manufactureMapperProvider;

  private final Provider<FirmwareFileMapper> fileMapperProvider;

  public BlePeriphLoaderPresenter_Factory(Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetFirmware> getFirmwareProvider,
      Provider<GetFirmwareInfo> getFirmwareInfoProvider,
      Provider<BleManufactureMapper> manufactureMapperProvider,
      Provider<FirmwareFileMapper> fileMapperProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.getFirmwareProvider = getFirmwareProvider;
    this.getFirmwareInfoProvider = getFirmwareInfoProvider;
    this.manufactureMapperProvider = manufactureMapperProvider;
    this.fileMapperProvider = fileMapperProvider;
  }

  @Override
  public BlePeriphLoaderPresenter<V> get() {
    // Whether repeated calls share dependency objects depends on the providers passed in; the
    // presenter itself is always new.
    return provideInstance(contextProvider, sessionRepositoryProvider, getFirmwareProvider, getFirmwareInfoProvider, manufactureMapperProvider, fileMapperProvider);
  }

  public static <V extends BlePeriphLoaderMvpView> BlePeriphLoaderPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetFirmware> getFirmwareProvider, Provider<GetFirmwareInfo> getFirmwareInfoProvider,
      Provider<BleManufactureMapper> manufactureMapperProvider,
      Provider<FirmwareFileMapper> fileMapperProvider) {
    // The argument order follows the presenter constructor: context, session repository,
    // GetFirmware, GetFirmwareInfo, then the two mappers. This differs from the field order inside
    // the presenter.
    return new BlePeriphLoaderPresenter<V>(contextProvider.get(), sessionRepositoryProvider.get(), getFirmwareProvider.get(), getFirmwareInfoProvider.get(), manufactureMapperProvider.get(), fileMapperProvider.get());
  }

  /**
   * Resolves no dependency; the providers are only stored until get runs.
   */
  public static <V extends BlePeriphLoaderMvpView> BlePeriphLoaderPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetFirmware> getFirmwareProvider, Provider<GetFirmwareInfo> getFirmwareInfoProvider,
      Provider<BleManufactureMapper> manufactureMapperProvider,
      Provider<FirmwareFileMapper> fileMapperProvider) {
    return new BlePeriphLoaderPresenter_Factory<V>(contextProvider, sessionRepositoryProvider, getFirmwareProvider, getFirmwareInfoProvider, manufactureMapperProvider, fileMapperProvider);
  }

  /**
   * Skips the providers for callers that already hold each dependency.
   */
  public static <V extends BlePeriphLoaderMvpView> BlePeriphLoaderPresenter<V> newBlePeriphLoaderPresenter(
      Context context, SessionRepository sessionRepository, GetFirmware getFirmware,
      GetFirmwareInfo getFirmwareInfo, BleManufactureMapper manufactureMapper,
      FirmwareFileMapper fileMapper) {
    return new BlePeriphLoaderPresenter<V>(context, sessionRepository, getFirmware, getFirmwareInfo, manufactureMapper, fileMapper);
  }
}
