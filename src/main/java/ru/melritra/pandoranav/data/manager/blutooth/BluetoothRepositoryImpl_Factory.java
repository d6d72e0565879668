/*
 * Supplies BluetoothRepositoryImpl for the injection graph. get() and provideInstance take a
 * BluManager from the provider and pass it to the constructor, while newBluetoothRepositoryImpl
 * wraps a BluManager that is already built.
 */
package ru.melritra.pandoranav.data.manager.blutooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothRepositoryImpl_Factory implements Factory<BluetoothRepositoryImpl> {
  private final Provider<BluManager> bluManagerProvider;

  public BluetoothRepositoryImpl_Factory(Provider<BluManager> bluManagerProvider) {
    this.bluManagerProvider = bluManagerProvider;
  }

  @Override
  public BluetoothRepositoryImpl get() {
    return provideInstance(bluManagerProvider);
  }

  public static BluetoothRepositoryImpl_Factory create(Provider<BluManager> bluManagerProvider) {
    return new BluetoothRepositoryImpl_Factory(bluManagerProvider);
  }

  public static BluetoothRepositoryImpl provideInstance(Provider<BluManager> bluManagerProvider) {
    // Makes a new repository on every call; any sharing comes only from how the BluManager
    // provider is scoped.
    return new BluetoothRepositoryImpl(bluManagerProvider.get());
  }

  public static BluetoothRepositoryImpl newBluetoothRepositoryImpl(BluManager bluManager) {
    return new BluetoothRepositoryImpl(bluManager);
  }
}
