/*
 * Supplies BondRepositoryImp for the injection graph. get() and provideInstance take a BondManager
 * from the provider and wrap it in a new repository, while newBondRepositoryImp wraps a given
 * manager.
 */
package ru.melritra.pandoranav.data.manager.bond;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondRepositoryImp_Factory implements Factory<BondRepositoryImp> {
  private final Provider<BondManager> bondManagerProvider;

  public BondRepositoryImp_Factory(Provider<BondManager> bondManagerProvider) {
    this.bondManagerProvider = bondManagerProvider;
  }

  @Override
  public BondRepositoryImp get() {
    return provideInstance(bondManagerProvider);
  }

  public static BondRepositoryImp_Factory create(Provider<BondManager> bondManagerProvider) {
    return new BondRepositoryImp_Factory(bondManagerProvider);
  }

  public static BondRepositoryImp provideInstance(Provider<BondManager> bondManagerProvider) {
    // Builds a new repository on each call; whether the manager is shared depends on its provider.
    return new BondRepositoryImp(bondManagerProvider.get());
  }

  public static BondRepositoryImp newBondRepositoryImp(BondManager bondManager) {
    return new BondRepositoryImp(bondManager);
  }
}
