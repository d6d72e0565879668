package ru.melritra.pandoranav.view.ble.search;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.adapter.FoundDeviceAdapter;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_MembersInjector;

/**
 * Sets the base activity's navigator and context, then the list adapter, the Bluetooth manager and
 * the Bluetooth adapter.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FoundDeviceAdapter> adapterProvider;

  private final Provider<BluetoothManager> mBluetoothManagerProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public SearchActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider, Provider<FoundDeviceAdapter> adapterProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider, Provider<FoundDeviceAdapter> adapterProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new SearchActivity_MembersInjector(navigatorProvider, contextProvider, adapterProvider, mBluetoothManagerProvider, bluetoothAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseLceActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLceActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
  }

  /**
   * The setters write the public fields directly, so those fields must not become private.
   */
  public static void injectAdapter(SearchActivity instance, FoundDeviceAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMBluetoothManager(SearchActivity instance,
      BluetoothManager mBluetoothManager) {
    instance.mBluetoothManager = mBluetoothManager;
  }

  public static void injectBluetoothAdapter(SearchActivity instance,
      BluetoothAdapter bluetoothAdapter) {
    instance.bluetoothAdapter = bluetoothAdapter;
  }
}
