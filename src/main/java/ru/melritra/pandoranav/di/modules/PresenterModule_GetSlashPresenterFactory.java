/*
 * Supplies a SlashPresenter by passing the presenter from an upstream provider to
 * PresenterModule.getSlashPresenter and returning its non-null result. Each get runs the provider
 * and the module method again, since the factory keeps only those two references.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.slash.SlashMvpView;
import ru.melritra.pandoranav.view.slash.SlashPresenter;

public final class PresenterModule_GetSlashPresenterFactory
    implements Provider<SlashPresenter> {
  private final PresenterModule module;

  /**
   * This yields the SlashMvpView-typed presenter, and get returns it as the raw SlashPresenter.
   */
  private final Provider<SlashPresenter<SlashMvpView>> slashPresenterProvider;

  public PresenterModule_GetSlashPresenterFactory(
      PresenterModule module, Provider<SlashPresenter<SlashMvpView>> slashPresenterProvider) {
    this.module = module;
    this.slashPresenterProvider = slashPresenterProvider;
  }

  @Override
  public SlashPresenter get() {
    return provideInstance(module, slashPresenterProvider);
  }

  /**
   * This stores the references only, so no presenter is built until get is called.
   */
  public static PresenterModule_GetSlashPresenterFactory create(
      PresenterModule module, Provider<SlashPresenter<SlashMvpView>> slashPresenterProvider) {
    return new PresenterModule_GetSlashPresenterFactory(module, slashPresenterProvider);
  }

  /**
   * Static, so it can be used without a factory instance. The provider is called before the module
   * method.
   */
  public static SlashPresenter provideInstance(
      PresenterModule module, Provider<SlashPresenter<SlashMvpView>> slashPresenterProvider) {
    return proxyGetSlashPresenter(module, slashPresenterProvider.get());
  }

  public static SlashPresenter proxyGetSlashPresenter(
      PresenterModule instance, SlashPresenter<SlashMvpView> presenter) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.getSlashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
