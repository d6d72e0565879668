/*
 * Dagger members injector for the fragment. injectMembers takes one DefaultAdapter from the
 * provider and writes it into the public adapter field through injectAdapter. create wraps a
 * provider, and injectAdapter can also be called directly with a ready adapter.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.DefaultAdapter;

public final class PeripheralControlFragment_MembersInjector implements MembersInjector<PeripheralControlFragment> {
  private final Provider<DefaultAdapter> adapterProvider;

  public PeripheralControlFragment_MembersInjector(Provider<DefaultAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PeripheralControlFragment> create(
      Provider<DefaultAdapter> adapterProvider) {
    return new PeripheralControlFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PeripheralControlFragment instance) {
    // A provider value is fetched anew on each injection.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PeripheralControlFragment instance, DefaultAdapter adapter) {
    instance.adapter = adapter;
  }
}
