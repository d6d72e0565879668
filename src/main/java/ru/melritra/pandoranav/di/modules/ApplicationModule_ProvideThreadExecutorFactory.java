/*
 * Provides ThreadExecutor backed by JobExecutor through the same chain as the other application
 * factories: get() calls provideInstance, which fetches a JobExecutor from jobExecutorProvider and
 * calls proxyProvideThreadExecutor, which calls the module and null-checks the result. The factory
 * holds the module and the provider and nothing else.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.JobExecutor;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Provider<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    // jobExecutorProvider.get() runs before the module method, so an exception while building
    // JobExecutor propagates out of get() unchanged.
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ThreadExecutor proxyProvideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
