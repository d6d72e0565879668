/*
 * Supplies SessionRepositoryImp instances for injection. get and provideInstance ask the
 * SessionManager provider for a manager at call time and wrap it in a new repository, while
 * newSessionRepositoryImp skips the provider and takes a manager directly. Nothing is cached here,
 * so whether repositories share one manager depends on that provider.
 */
package ru.melritra.pandoranav.data.manager.session;

import javax.inject.Provider;

public final class SessionRepositoryImp_Factory implements Provider<SessionRepositoryImp> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionRepositoryImp_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionRepositoryImp get() {
    return provideInstance(sessionManagerProvider);
  }

  public static SessionRepositoryImp_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionRepositoryImp_Factory(sessionManagerProvider);
  }

  public static SessionRepositoryImp provideInstance(
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionRepositoryImp(sessionManagerProvider.get());
  }

  public static SessionRepositoryImp newSessionRepositoryImp(SessionManager sessionManager) {
    return new SessionRepositoryImp(sessionManager);
  }
}
