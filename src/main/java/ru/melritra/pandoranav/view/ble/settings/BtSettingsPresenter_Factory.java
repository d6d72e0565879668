/*
 * Supplies settings presenters for dependency injection, taking the context and mapper from their
 * providers.
 */
package ru.melritra.pandoranav.view.ble.settings;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.BleManufactureMapper;

public final class BtSettingsPresenter_Factory<V extends BtSettingsMvpView> implements Provider<BtSettingsPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<BleManufactureMapper> bleManufactureMapperProvider;

  public BtSettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<BleManufactureMapper> bleManufactureMapperProvider) {
    this.contextProvider = contextProvider;
    this.bleManufactureMapperProvider = bleManufactureMapperProvider;
  }

  @Override
  public BtSettingsPresenter<V> get() {
    // Each call builds a new presenter and calls both providers again, so no presenter instance is
    // shared between calls.
    return provideInstance(contextProvider, bleManufactureMapperProvider);
  }

  /**
   * Resolves both providers at call time and then constructs the presenter.
   */
  public static <V extends BtSettingsMvpView> BtSettingsPresenter<V> provideInstance(
      Provider<Context> contextProvider, Provider<BleManufactureMapper> bleManufactureMapperProvider) {
    return new BtSettingsPresenter<>(contextProvider.get(), bleManufactureMapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static <V extends BtSettingsMvpView> BtSettingsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<BleManufactureMapper> bleManufactureMapperProvider) {
    return new BtSettingsPresenter_Factory<>(contextProvider, bleManufactureMapperProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, bypassing the providers.
   */
  public static <V extends BtSettingsMvpView> BtSettingsPresenter<V> newBtSettingsPresenter(
      Context context, BleManufactureMapper bleManufactureMapper) {
    return new BtSettingsPresenter<>(context, bleManufactureMapper);
  }
}
