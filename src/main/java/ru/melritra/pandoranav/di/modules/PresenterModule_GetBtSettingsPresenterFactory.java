/*
 * Supplies a BtSettingsPresenter by taking one from an upstream provider and passing it through
 * PresenterModule.getBtSettingsPresenter, returning that method's result. Control runs from get to
 * provideInstance, then to the upstream provider, then to proxyGetBtSettingsPresenter, which
 * rejects a null result. Nothing is cached here, so every get call repeats this whole path.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsMvpView;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsPresenter;

public final class PresenterModule_GetBtSettingsPresenterFactory
    implements Provider<BtSettingsPresenter> {
  private final PresenterModule module;

  /**
   * The upstream source of the presenter argument, asked once per get call; its view type argument
   * is not kept in the raw type that get returns.
   */
  private final Provider<BtSettingsPresenter<BtSettingsMvpView<BleManufacture>>> presenterProvider;

  public PresenterModule_GetBtSettingsPresenterFactory(
      PresenterModule module,
      Provider<BtSettingsPresenter<BtSettingsMvpView<BleManufacture>>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BtSettingsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PresenterModule_GetBtSettingsPresenterFactory create(
      PresenterModule module,
      Provider<BtSettingsPresenter<BtSettingsMvpView<BleManufacture>>> presenterProvider) {
    return new PresenterModule_GetBtSettingsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller holding only the module and the provider can get a presenter without first
   * building a factory object.
   */
  public static BtSettingsPresenter provideInstance(
      PresenterModule module,
      Provider<BtSettingsPresenter<BtSettingsMvpView<BleManufacture>>> presenterProvider) {
    return proxyGetBtSettingsPresenter(module, presenterProvider.get());
  }

  public static BtSettingsPresenter proxyGetBtSettingsPresenter(
      PresenterModule instance,
      BtSettingsPresenter<BtSettingsMvpView<BleManufacture>> presenter) {
    // A null from the module method becomes a NullPointerException with this message, so it never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        instance.getBtSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
