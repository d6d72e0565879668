/*
 * Hands out the activity stored in ActivityModule: get() goes to provideInstance, then to
 * proxyProvideActivity, which calls the module method and null-checks the result. The static
 * create and proxy methods let callers use this path without holding a factory.
 */
package ru.melritra.pandoranav.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityFactory implements Provider<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static Activity proxyProvideActivity(ActivityModule instance) {
    // Fails with NullPointerException if the module was built with a null activity.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
