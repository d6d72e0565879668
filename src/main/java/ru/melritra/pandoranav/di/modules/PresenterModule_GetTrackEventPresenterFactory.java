/*
 * Supplies a TrackEventPresenter typed for a TrackEventView of TrackEventViewModel. The presenter
 * comes from an upstream provider and goes through PresenterModule.getTrackEventPresenter, and a
 * null result makes the call fail. get and the static provideInstance follow the same path. No
 * presenter is stored, so every get call repeats it.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.trackEvent.TrackEventPresenter;
import ru.melritra.pandoranav.view.trackEvent.TrackEventView;
import ru.melritra.pandoranav.view.trackEvent.TrackEventViewModel;

public final class PresenterModule_GetTrackEventPresenterFactory
    implements Provider<TrackEventPresenter> {
  private final PresenterModule module;

  /**
   * This is the source of the presenter argument, and its generic view type is not kept in the raw
   * type that get returns.
   */
  private final Provider<TrackEventPresenter<TrackEventView<TrackEventViewModel>>> presenterProvider;

  public PresenterModule_GetTrackEventPresenterFactory(
      PresenterModule module,
      Provider<TrackEventPresenter<TrackEventView<TrackEventViewModel>>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TrackEventPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PresenterModule_GetTrackEventPresenterFactory create(
      PresenterModule module,
      Provider<TrackEventPresenter<TrackEventView<TrackEventViewModel>>> presenterProvider) {
    return new PresenterModule_GetTrackEventPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller with only a module and a provider can get a presenter. The provider is
   * called first.
   */
  public static TrackEventPresenter provideInstance(
      PresenterModule module,
      Provider<TrackEventPresenter<TrackEventView<TrackEventViewModel>>> presenterProvider) {
    return proxyGetTrackEventPresenter(module, presenterProvider.get());
  }

  public static TrackEventPresenter proxyGetTrackEventPresenter(
      PresenterModule instance,
      TrackEventPresenter<TrackEventView<TrackEventViewModel>> presenter) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.getTrackEventPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
