/*
 * Fills BleNavLoaderActivity's injected fields from three providers. The navigator and context
 * fields belong to BaseMvpActivity and are set through that class's injector helpers, while the
 * Bluetooth adapter is assigned directly. Each injectMembers call takes one fresh value from each
 * provider. It must run before the activity reads any of these fields.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_MembersInjector;

public final class BleNavLoaderActivity_MembersInjector
        implements MembersInjector<BleNavLoaderActivity> {
    private final Provider<Navigator>       navigatorProvider;

    private final Provider<Context>         contextProvider;

    private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

    public BleNavLoaderActivity_MembersInjector(Provider<Navigator> navigatorProvider,
                                                Provider<Context> contextProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
        this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    }

    /**
     * Static factory that takes its providers in the same order as the constructor.
     */
    public static MembersInjector<BleNavLoaderActivity> create(Provider<Navigator> navigatorProvider,
                                                               Provider<Context> contextProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
        return
                new BleNavLoaderActivity_MembersInjector(navigatorProvider, contextProvider, mBluetoothAdapterProvider);
    }

    @Override
    public void injectMembers(BleNavLoaderActivity instance) {
        // Base-class fields are filled first and the adapter last; the providers are queried at
        // injection time, not when the injector is built.
        BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMvpActivity_MembersInjector.injectContext(instance, contextProvider.get());
        injectMBluetoothAdapter(instance, mBluetoothAdapterProvider.get());
    }

    public static void injectMBluetoothAdapter(BleNavLoaderActivity instance,
                                               BluetoothAdapter mBluetoothAdapter) {
        // Stores the adapter exactly as passed, with no null check.
        instance.mBluetoothAdapter = mBluetoothAdapter;
    }
}
