/*
 * Supplies the application Context to the dependency graph: get goes through provideInstance to
 * proxyProvideContext, which calls ApplicationModule.provideContext on each call, with no caching
 * in this class.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Provider<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideContext(module);
  }

  /**
   * A null from provideContext is not passed on; checkNotNull throws NullPointerException with the
   * message below.
   */
  public static Context proxyProvideContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
