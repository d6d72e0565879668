/*
 * Supplies a CoordSettingsPresenter by asking an upstream provider for a presenter and handing it
 * to PresenterModule.getCoordSettingsPresenter. The result must not be null, or the call fails.
 * get, create and the static provideInstance all lead to the same proxy method, so the null check
 * applies on every route. No instance is held between calls.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsMvpView;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsPresenter;

public final class PresenterModule_GetCoordSettingsPresenterFactory
    implements Provider<CoordSettingsPresenter> {
  private final PresenterModule module;

  /**
   * This yields the presenter that is typed for a view of ItemViewModel lists; get hands it back
   * as the raw CoordSettingsPresenter.
   */
  private final Provider<CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>>>
      presenterProvider;

  public PresenterModule_GetCoordSettingsPresenterFactory(
      PresenterModule module,
      Provider<CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoordSettingsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * This only stores the two references without calling either one, so no presenter is built until
   * get runs.
   */
  public static PresenterModule_GetCoordSettingsPresenterFactory create(
      PresenterModule module,
      Provider<CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return new PresenterModule_GetCoordSettingsPresenterFactory(module, presenterProvider);
  }

  public static CoordSettingsPresenter provideInstance(
      PresenterModule module,
      Provider<CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return proxyGetCoordSettingsPresenter(module, presenterProvider.get());
  }

  /**
   * The presenter arrives already built, and what is returned is whatever the module method gives
   * back for it.
   */
  public static CoordSettingsPresenter proxyGetCoordSettingsPresenter(
      PresenterModule instance,
      CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>> presenter) {
    // A null result throws a NullPointerException here instead of being handed out.
    return Preconditions.checkNotNull(
        instance.getCoordSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
