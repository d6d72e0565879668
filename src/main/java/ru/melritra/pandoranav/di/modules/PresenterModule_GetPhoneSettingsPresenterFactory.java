/*
 * Supplies a PhoneSettingsPresenter by asking an upstream provider for a presenter and handing it
 * to PresenterModule.getPhoneSettingsPresenter. Both the instance method get and the static
 * provideInstance lead to proxyGetPhoneSettingsPresenter, so the null check applies on either
 * route. No presenter is cached here, so each get asks the provider again.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsMvpView;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsPresenter;

public final class PresenterModule_GetPhoneSettingsPresenterFactory
    implements Provider<PhoneSettingsPresenter> {
  private final PresenterModule module;

  /**
   * This yields the presenter typed for a view of ItemViewModel lists, and get returns it as the
   * raw PhoneSettingsPresenter.
   */
  private final Provider<PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>>>
      presenterProvider;

  public PresenterModule_GetPhoneSettingsPresenterFactory(
      PresenterModule module,
      Provider<PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhoneSettingsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Only stores the arguments, so no presenter is requested at construction time.
   */
  public static PresenterModule_GetPhoneSettingsPresenterFactory create(
      PresenterModule module,
      Provider<PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return new PresenterModule_GetPhoneSettingsPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller can get a presenter from a module and a provider without making a factory.
   * The provider is called before the module method.
   */
  public static PhoneSettingsPresenter provideInstance(
      PresenterModule module,
      Provider<PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>>>
          presenterProvider) {
    return proxyGetPhoneSettingsPresenter(module, presenterProvider.get());
  }

  public static PhoneSettingsPresenter proxyGetPhoneSettingsPresenter(
      PresenterModule instance,
      PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>> presenter) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPhoneSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
