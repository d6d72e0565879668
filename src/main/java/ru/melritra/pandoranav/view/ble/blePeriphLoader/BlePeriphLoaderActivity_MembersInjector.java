/*
 * Dagger member injector for the firmware loader screen. It holds one provider per injected field
 * and asks each for a value on every injectMembers call. The base-class fields are written through
 * BaseMvpActivity_MembersInjector and the adapter field directly.
 */
package ru.melritra.pandoranav.view.ble.blePeriphLoader;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_MembersInjector;

public final class BlePeriphLoaderActivity_MembersInjector
        implements MembersInjector<BlePeriphLoaderActivity> {
    /**
     * Whether a provider gives a new or a shared instance is decided where the provider is built,
     * not here.
     */
    private final Provider<Navigator> navigatorProvider;

    private final Provider<Context> contextProvider;

    private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

    public BlePeriphLoaderActivity_MembersInjector(Provider<Navigator> navigatorProvider,
                                                   Provider<Context> contextProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
        this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    }

    public static MembersInjector<BlePeriphLoaderActivity> create(Provider<Navigator> navigatorProvider,
                                                                  Provider<Context> contextProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
        // Does the same as the constructor and adds no checks.
        return
                new BlePeriphLoaderActivity_MembersInjector(navigatorProvider, contextProvider, mBluetoothAdapterProvider);
    }

    /**
     * Base-class fields are filled first, then this class's own field.
     */
    @Override
    public void injectMembers(BlePeriphLoaderActivity instance) {
        BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMvpActivity_MembersInjector.injectContext(instance, contextProvider.get());
        injectMBluetoothAdapter(instance, mBluetoothAdapterProvider.get());
    }

    public static void injectMBluetoothAdapter(BlePeriphLoaderActivity instance,
                                               BluetoothAdapter mBluetoothAdapter) {
        // Assigns the field directly, so the field must stay non-private and non-final.
        instance.mBluetoothAdapter = mBluetoothAdapter;
    }
}
