/*
 * Supplies the BluetoothAdapter by resolving a BluetoothManager from btManagerProvider and passing
 * it to BluetoothModule.provideBluetoothAdapter, which asks the manager for its adapter. Both the
 * manager and the adapter are looked up afresh on every get(), since neither this class nor the
 * module keeps them.
 */
package ru.melritra.pandoranav.di.modules;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothAdapterFactory implements Provider<BluetoothAdapter> {
  private final BluetoothModule module;

  private final Provider<BluetoothManager> btManagerProvider;

  public BluetoothModule_ProvideBluetoothAdapterFactory(BluetoothModule module,
      Provider<BluetoothManager> btManagerProvider) {
    this.module = module;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public BluetoothAdapter get() {
    return provideInstance(module, btManagerProvider);
  }

  public static BluetoothModule_ProvideBluetoothAdapterFactory create(BluetoothModule module,
      Provider<BluetoothManager> btManagerProvider) {
    return new BluetoothModule_ProvideBluetoothAdapterFactory(module, btManagerProvider);
  }

  public static BluetoothAdapter provideInstance(BluetoothModule module,
      Provider<BluetoothManager> btManagerProvider) {
    return proxyProvideBluetoothAdapter(module, btManagerProvider.get());
  }

  public static BluetoothAdapter proxyProvideBluetoothAdapter(BluetoothModule instance,
      BluetoothManager btManager) {
    // If the manager reports no adapter and returns null, get() fails with a NullPointerException
    // carrying this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideBluetoothAdapter(btManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
