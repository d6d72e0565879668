/*
 * Supplies the FragmentManager by calling ActivityModule.getFragmentManager on the held module
 * each time get() runs. It stores no result, so any reuse of one FragmentManager has to come from
 * outside this class.
 */
package ru.melritra.pandoranav.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_GetFragmentManagerFactory implements Provider<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_GetFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module);
  }

  public static ActivityModule_GetFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_GetFragmentManagerFactory(module);
  }

  public static FragmentManager provideInstance(ActivityModule module) {
    return proxyGetFragmentManager(module);
  }

  public static FragmentManager proxyGetFragmentManager(ActivityModule instance) {
    // A null from the module method is rejected here: checkNotNull throws a NullPointerException
    // carrying this message instead of handing null to the dependent.
    return Preconditions.checkNotNull(instance.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
