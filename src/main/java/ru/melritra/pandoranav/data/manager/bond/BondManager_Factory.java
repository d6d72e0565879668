/*
 * Supplies BondManager for the injection graph. get() and provideInstance build a new BondManager
 * from the context provider, and newBondManager builds one from a given context.
 */
package ru.melritra.pandoranav.data.manager.bond;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondManager_Factory implements Factory<BondManager> {
  private final Provider<Context> contextProvider;

  public BondManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BondManager get() {
    return provideInstance(contextProvider);
  }

  public static BondManager_Factory create(Provider<Context> contextProvider) {
    return new BondManager_Factory(contextProvider);
  }

  public static BondManager provideInstance(Provider<Context> contextProvider) {
    // A new BondManager is made per call.
    return new BondManager(contextProvider.get());
  }

  public static BondManager newBondManager(Context context) {
    return new BondManager(context);
  }
}
