/*
 * Fills the injected fields of a BleControlActivity from three providers. injectMembers first sets
 * the navigator and context through the base activity's injector, then assigns the Bluetooth
 * adapter directly. The direct assignment works because mBluetoothAdapter is a public field. Each
 * injectMembers call asks every provider for a value exactly once.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_MembersInjector;

public final class BleControlActivity_MembersInjector implements MembersInjector<BleControlActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

  public BleControlActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
  }

  public static MembersInjector<BleControlActivity> create(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
    return new BleControlActivity_MembersInjector(navigatorProvider, contextProvider, mBluetoothAdapterProvider);
  }

  @Override
  public void injectMembers(BleControlActivity instance) {
    BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMvpActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectMBluetoothAdapter(instance, mBluetoothAdapterProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance. It does no null check, so a null
   * adapter is stored as is.
   */
  public static void injectMBluetoothAdapter(BleControlActivity instance,
      BluetoothAdapter mBluetoothAdapter) {
    instance.mBluetoothAdapter = mBluetoothAdapter;
  }
}
