/*
 * Resolves SessionRepositoryImp from its provider and exposes it as SessionRepository via
 * ApplicationModule.getSessionRepository. The class keeps two final fields set once in the
 * constructor and no mutable state, so concurrent get() calls share only whatever the provider
 * itself shares.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.session.SessionRepositoryImp;
import ru.melritra.pandoranav.domain.repository.SessionRepository;

public final class ApplicationModule_GetSessionRepositoryFactory implements Provider<SessionRepository> {
  private final ApplicationModule module;

  private final Provider<SessionRepositoryImp> sessionRepositoryImpProvider;

  public ApplicationModule_GetSessionRepositoryFactory(ApplicationModule module,
      Provider<SessionRepositoryImp> sessionRepositoryImpProvider) {
    this.module = module;
    this.sessionRepositoryImpProvider = sessionRepositoryImpProvider;
  }

  @Override
  public SessionRepository get() {
    return provideInstance(module, sessionRepositoryImpProvider);
  }

  /**
   * Static alternative to the constructor; it adds nothing beyond calling it.
   */
  public static ApplicationModule_GetSessionRepositoryFactory create(ApplicationModule module,
      Provider<SessionRepositoryImp> sessionRepositoryImpProvider) {
    return new ApplicationModule_GetSessionRepositoryFactory(module, sessionRepositoryImpProvider);
  }

  public static SessionRepository provideInstance(ApplicationModule module,
      Provider<SessionRepositoryImp> sessionRepositoryImpProvider) {
    // The provider is called first, and the module method receives only the object it returned,
    // never the provider itself.
    return proxyGetSessionRepository(module, sessionRepositoryImpProvider.get());
  }

  public static SessionRepository proxyGetSessionRepository(ApplicationModule instance,
      SessionRepositoryImp sessionRepositoryImp) {
    return Preconditions.checkNotNull(instance.getSessionRepository(sessionRepositoryImp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
