/*
 * Builds BluManager instances for the injection graph. get() delegates to provideInstance, which
 * creates an empty BluManager and then fills its two public fields from the providers through
 * BluManager_MembersInjector.
 */
package ru.melritra.pandoranav.data.manager.blutooth;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

public final class BluManager_Factory implements Factory<BluManager> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BluManager_Factory(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BluManager get() {
    return provideInstance(bluetoothAdapterProvider, sessionRepositoryProvider);
  }

  public static BluManager_Factory create(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BluManager_Factory(bluetoothAdapterProvider, sessionRepositoryProvider);
  }

  public static BluManager provideInstance(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The no-arg constructor leaves both fields null until the two inject calls below run. Each
    // call sets a separate field, so their order has no effect.
    BluManager instance = new BluManager();
    BluManager_MembersInjector.injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    BluManager_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns an instance whose bluetoothAdapter and sessionRepository are still null. Both must be
   * set before getBondedDevicesInApp is used, since that method reads both fields.
   */
  public static BluManager newBluManager() {
    return new BluManager();
  }
}
