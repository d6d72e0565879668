/*
 * Supplies a PreheaterSettingsPresenter for views of ItemViewModel lists by fetching a presenter
 * from an upstream provider and passing it through PresenterModule.getPreheaterSettingsPresenter.
 * Control goes from get to provideInstance, then to the provider, then to the proxy method, where
 * a null result fails. Because the factory stores no presenter, every get repeats the provider
 * call and the module call.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsMvpView;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsPresenter;

public final class PresenterModule_GetPreheaterSettingsPresenterFactory
    implements Provider<PreheaterSettingsPresenter> {
  private final PresenterModule module;

  /**
   * This is asked once per get for the presenter argument, and the view type argument it carries
   * is not kept in the raw type that get returns.
   */
  private final Provider<PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>>>
      presenterProvider;

  public PresenterModule_GetPreheaterSettingsPresenterFactory(
      PresenterModule module,
      Provider<PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreheaterSettingsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * This holds the module and provider without calling them, so construction has no side effects
   * on either.
   */
  public static PresenterModule_GetPreheaterSettingsPresenterFactory create(
      PresenterModule module,
      Provider<PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return new PresenterModule_GetPreheaterSettingsPresenterFactory(module, presenterProvider);
  }

  public static PreheaterSettingsPresenter provideInstance(
      PresenterModule module,
      Provider<PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return proxyGetPreheaterSettingsPresenter(module, presenterProvider.get());
  }

  /**
   * The presenter comes in already built, and the module method's return value, not the argument,
   * is what is handed out.
   */
  public static PreheaterSettingsPresenter proxyGetPreheaterSettingsPresenter(
      PresenterModule instance,
      PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>> presenter) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.getPreheaterSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
