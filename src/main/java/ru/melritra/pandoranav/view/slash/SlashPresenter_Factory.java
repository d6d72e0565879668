/*
 * Builds start-screen presenters around a session repository. get() creates a new presenter on
 * each call and pulls the repository from its provider at that moment. newSlashPresenter instead
 * takes a repository that has already been resolved.
 */
package ru.melritra.pandoranav.view.slash;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

public final class SlashPresenter_Factory<V extends SlashMvpView>
    implements Provider<SlashPresenter<V>> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SlashPresenter_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SlashPresenter<V> get() {
    return provideInstance(sessionRepositoryProvider);
  }

  /**
   * The view type V is chosen by the caller; the factory itself keeps no state besides the
   * provider.
   */
  public static <V extends SlashMvpView> SlashPresenter_Factory<V> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SlashPresenter_Factory<V>(sessionRepositoryProvider);
  }

  public static <V extends SlashMvpView> SlashPresenter<V> provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SlashPresenter<V>(sessionRepositoryProvider.get());
  }

  public static <V extends SlashMvpView> SlashPresenter<V> newSlashPresenter(
      SessionRepository sessionRepository) {
    return new SlashPresenter<V>(sessionRepository);
  }
}
