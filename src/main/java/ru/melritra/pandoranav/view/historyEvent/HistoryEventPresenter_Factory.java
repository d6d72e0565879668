/*
 * Dagger provider that builds a new HistoryEventPresenter on every get() call, taking the
 * SessionRepository from its provider each time. create wraps a repository provider,
 * newHistoryEventPresenter builds from a repository the caller already has, and provideInstance is
 * the shared path that get() uses. This factory never caches a presenter, so any sharing depends
 * on how it is scoped elsewhere.
 */
package ru.melritra.pandoranav.view.historyEvent;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

public final class HistoryEventPresenter_Factory<V extends HistoryEventView> implements Provider<HistoryEventPresenter<V>> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HistoryEventPresenter_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static <V extends HistoryEventView> HistoryEventPresenter_Factory<V> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HistoryEventPresenter_Factory<V>(sessionRepositoryProvider);
  }

  public static <V extends HistoryEventView> HistoryEventPresenter<V> newHistoryEventPresenter(
      SessionRepository sessionRepository) {
    return new HistoryEventPresenter<V>(sessionRepository);
  }

  public static <V extends HistoryEventView> HistoryEventPresenter<V> provideInstance(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HistoryEventPresenter<V>(sessionRepositoryProvider.get());
  }

  @Override
  public HistoryEventPresenter<V> get() {
    return provideInstance(sessionRepositoryProvider);
  }
}
