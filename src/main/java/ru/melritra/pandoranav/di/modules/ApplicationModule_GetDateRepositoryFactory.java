/*
 * Supplies DateRepository by resolving DateRepositoryImp through repositoryImpProvider and routing
 * it through ApplicationModule.getDateRepository. The static create, provideInstance and
 * proxyGetDateRepository methods form a chain that get() walks from top to bottom, letting callers
 * enter at whichever level matches the inputs they already hold.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.date.DateRepositoryImp;
import ru.melritra.pandoranav.domain.repository.DateRepository;

public final class ApplicationModule_GetDateRepositoryFactory implements Provider<DateRepository> {
  private final ApplicationModule module;

  private final Provider<DateRepositoryImp> repositoryImpProvider;

  public ApplicationModule_GetDateRepositoryFactory(ApplicationModule module,
      Provider<DateRepositoryImp> repositoryImpProvider) {
    this.module = module;
    this.repositoryImpProvider = repositoryImpProvider;
  }

  @Override
  public DateRepository get() {
    return provideInstance(module, repositoryImpProvider);
  }

  public static ApplicationModule_GetDateRepositoryFactory create(ApplicationModule module,
      Provider<DateRepositoryImp> repositoryImpProvider) {
    return new ApplicationModule_GetDateRepositoryFactory(module, repositoryImpProvider);
  }

  public static DateRepository provideInstance(ApplicationModule module,
      Provider<DateRepositoryImp> repositoryImpProvider) {
    // The implementation is fetched lazily, at the moment a DateRepository is requested, not when
    // the factory is built.
    return proxyGetDateRepository(module, repositoryImpProvider.get());
  }

  public static DateRepository proxyGetDateRepository(ApplicationModule instance,
      DateRepositoryImp dateRepositoryImp) {
    // A null from the module method triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDateRepository(dateRepositoryImp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
