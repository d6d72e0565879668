/*
 * Supplies a MainBtSettingsPresenter for views of ItemViewModel lists. The path runs from get to
 * provideInstance, then to the upstream provider for a presenter, then to
 * proxyGetMainBtSettingsPresenter, which passes that presenter to
 * PresenterModule.getMainBtSettingsPresenter and refuses a null result. The factory holds only the
 * module and the provider, so each call builds its answer anew from them.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsMvpView;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsPresenter;

public final class PresenterModule_GetMainBtSettingsPresenterFactory
    implements Provider<MainBtSettingsPresenter> {
  private final PresenterModule module;

  /**
   * This is the source of the presenter argument. Its generic view type is dropped in the raw type
   * that get returns.
   */
  private final Provider<MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>>>
      presenterProvider;

  public PresenterModule_GetMainBtSettingsPresenterFactory(
      PresenterModule module,
      Provider<MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainBtSettingsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * This stores the references only, so neither the module nor the provider is called until get.
   */
  public static PresenterModule_GetMainBtSettingsPresenterFactory create(
      PresenterModule module,
      Provider<MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return new PresenterModule_GetMainBtSettingsPresenterFactory(module, presenterProvider);
  }

  public static MainBtSettingsPresenter provideInstance(
      PresenterModule module,
      Provider<MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return proxyGetMainBtSettingsPresenter(module, presenterProvider.get());
  }

  /**
   * The module method receives an already built presenter, and its return value is what callers
   * finally get.
   */
  public static MainBtSettingsPresenter proxyGetMainBtSettingsPresenter(
      PresenterModule instance,
      MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>> presenter) {
    // Null here becomes a NullPointerException instead of a missing presenter at the injection
    // site.
    return Preconditions.checkNotNull(
        instance.getMainBtSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
