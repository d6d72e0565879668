/*
 * Builds BleNavLoaderPresenter instances for dependency injection. It keeps one Provider for each
 * constructor argument, and each call to get reads every provider and builds a new presenter
 * through provideInstance. The static create wraps a set of providers in a factory, while
 * newBleNavLoaderPresenter builds a presenter straight from ready values.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.BleManufactureMapper;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmware;
import ru.melritra.pandoranav.domain.interactor.fimrware.GetFirmwareInfo;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.mapper.FirmwareFileMapper;

/**
 * The view type V is carried through to each presenter it builds; the factory keeps no state
 * beyond its providers.
 */
public final class BleNavLoaderPresenter_Factory<V extends BleNavLoaderMvpView> implements Provider<BleNavLoaderPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GetFirmware> getFirmwareProvider;

  private final Provider<GetFirmwareInfo> getFirmwareInfoProvider;

  private final Provider<BleManufactureMapper> manufactureMapperProvider;

  private final Provider<FirmwareFileMapper> fileMapperProvider;

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public BleNavLoaderPresenter_Factory(Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<GetFirmware> getFirmwareProvider,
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

  /**
   * Each call yields a new presenter. Whether its dependencies are shared depends on what each
   * provider returns.
   */
  @Override
  public BleNavLoaderPresenter<V> get() {
    return provideInstance(contextProvider, sessionRepositoryProvider, getFirmwareProvider, getFirmwareInfoProvider, manufactureMapperProvider, fileMapperProvider);
  }

  /**
   * Arguments go to the presenter constructor in its declared order, from context through
   * fileMapper, so this call must follow any change to that signature.
   */
  public static <V extends BleNavLoaderMvpView> BleNavLoaderPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetFirmware> getFirmwareProvider, Provider<GetFirmwareInfo> getFirmwareInfoProvider,
      Provider<BleManufactureMapper> manufactureMapperProvider,
      Provider<FirmwareFileMapper> fileMapperProvider) {
    return new BleNavLoaderPresenter<V>(contextProvider.get(), sessionRepositoryProvider.get(), getFirmwareProvider.get(), getFirmwareInfoProvider.get(), manufactureMapperProvider.get(), fileMapperProvider.get());
  }

  /**
   * Static entry point that wraps a full set of providers in a new factory.
   */
  public static <V extends BleNavLoaderMvpView> BleNavLoaderPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetFirmware> getFirmwareProvider, Provider<GetFirmwareInfo> getFirmwareInfoProvider,
      Provider<BleManufactureMapper> manufactureMapperProvider,
      Provider<FirmwareFileMapper> fileMapperProvider) {
    return new BleNavLoaderPresenter_Factory<V>(contextProvider, sessionRepositoryProvider, getFirmwareProvider, getFirmwareInfoProvider, manufactureMapperProvider, fileMapperProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, without going through any
   * provider.
   */
  public static <V extends BleNavLoaderMvpView> BleNavLoaderPresenter<V> newBleNavLoaderPresenter(
      Context context, SessionRepository sessionRepository, GetFirmware getFirmware,
      GetFirmwareInfo getFirmwareInfo, BleManufactureMapper manufactureMapper,
      FirmwareFileMapper fileMapper) {
    return new BleNavLoaderPresenter<V>(context, sessionRepository, getFirmware, getFirmwareInfo, manufactureMapper, fileMapper);
  }
}
