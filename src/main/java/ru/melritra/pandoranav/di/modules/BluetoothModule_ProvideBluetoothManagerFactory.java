/*
 * Supplies the BluetoothManager that BluetoothModule builds from a Context. Each get() first asks
 * contextProvider for a Context, then passes it to the module's provideBluetoothManager. A null
 * manager becomes a NullPointerException with the quoted message, so this path never hands out
 * null.
 */
package ru.melritra.pandoranav.di.modules;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BluetoothModule_ProvideBluetoothManagerFactory implements Provider<BluetoothManager> {
    private final BluetoothModule module;

    private final Provider<Context> contextProvider;

    public BluetoothModule_ProvideBluetoothManagerFactory(BluetoothModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static BluetoothModule_ProvideBluetoothManagerFactory create(BluetoothModule module, Provider<Context> contextProvider) {
        return new BluetoothModule_ProvideBluetoothManagerFactory(module, contextProvider);
    }

    public static BluetoothManager provideInstance(BluetoothModule module, Provider<Context> contextProvider) {
        // A new Context is requested on each call, and the factory caches neither the Context nor
        // the manager it returns.
        return proxyProvideBluetoothManager(module, contextProvider.get());
    }

    public static BluetoothManager proxyProvideBluetoothManager(BluetoothModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideBluetoothManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BluetoothManager get() {
        return provideInstance(module, contextProvider);
    }
}
