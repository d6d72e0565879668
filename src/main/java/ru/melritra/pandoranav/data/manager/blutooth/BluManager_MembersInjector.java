/*
 * Sets BluManager's two public dependency fields on an existing instance. injectMembers sets both
 * at once, pulling a value from each provider. The static inject methods set one field each, and
 * BluManager_Factory calls them directly.
 */
package ru.melritra.pandoranav.data.manager.blutooth;

import android.bluetooth.BluetoothAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

public final class BluManager_MembersInjector implements MembersInjector<BluManager> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BluManager_MembersInjector(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<BluManager> create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BluManager_MembersInjector(bluetoothAdapterProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(BluManager instance) {
    // Each call asks its provider again, so whether the same adapter or repository is reused
    // depends on how that provider is scoped.
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectBluetoothAdapter(BluManager instance,
      BluetoothAdapter bluetoothAdapter) {
    // A plain field write with no null check.
    instance.bluetoothAdapter = bluetoothAdapter;
  }

  public static void injectSessionRepository(BluManager instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
