/*
 * Provides the activity as a Context through the same get, provideInstance and proxy chain as the
 * other activity factories, keeping no state beyond the module.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(ActivityModule instance) {
    // The value is the same object that provideActivity returns, so a module built with a null
    // activity makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
