/*
 * Supplies the BLE scanner that BluetoothModule.provideBluetoothLeScanner() returns. get() goes
 * through provideInstance to the static proxy, which calls the module and turns a null result into
 * a NullPointerException carrying the quoted message.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;

@SuppressWarnings("all")
public final class BluetoothModule_ProvideBluetoothLeScannerFactory implements Provider<BluetoothLeScannerCompat> {
    /**
     * The module is asked again on every get(), because this factory keeps no scanner of its own.
     */
    private final BluetoothModule module;

    public BluetoothModule_ProvideBluetoothLeScannerFactory(BluetoothModule module) {
        this.module = module;
    }

    public static BluetoothModule_ProvideBluetoothLeScannerFactory create(BluetoothModule module) {
        return new BluetoothModule_ProvideBluetoothLeScannerFactory(module);
    }

    public static BluetoothLeScannerCompat provideInstance(BluetoothModule module) {
        return proxyProvideBluetoothLeScanner(module);
    }

    public static BluetoothLeScannerCompat proxyProvideBluetoothLeScanner(BluetoothModule instance) {
        return Preconditions.checkNotNull(instance.provideBluetoothLeScanner(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BluetoothLeScannerCompat get() {
        return provideInstance(module);
    }
}
