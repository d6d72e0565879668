/*
 * Dagger-style factory for TrackEventPresenter. get() delegates to provideInstance, which reads
 * the SessionRepository provider on every call. newTrackEventPresenter takes an already resolved
 * repository, and create() only wraps the provider.
 */
package ru.melritra.pandoranav.view.trackEvent;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

/**
 * Builds presenters from a SessionRepository provider.
 */
public final class TrackEventPresenter_Factory<V extends TrackEventView> implements Provider<TrackEventPresenter<V>> {
  /**
   * The provider is held rather than resolved, so each get() fetches the repository at the moment
   * it is called.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TrackEventPresenter_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static <V extends TrackEventView> TrackEventPresenter_Factory<V> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // V is not checked at runtime; it only types the presenter for the caller's view.
    return new TrackEventPresenter_Factory<V>(sessionRepositoryProvider);
  }

  public static <V extends TrackEventView> TrackEventPresenter<V> newTrackEventPresenter(
      SessionRepository sessionRepository) {
    return new TrackEventPresenter<V>(sessionRepository);
  }

  /**
   * Creates a new presenter on every call; nothing is cached here.
   */
  public static <V extends TrackEventView> TrackEventPresenter<V> provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TrackEventPresenter<V>(sessionRepositoryProvider.get());
  }

  @Override
  public TrackEventPresenter<V> get() {
    return provideInstance(sessionRepositoryProvider);
  }
}
