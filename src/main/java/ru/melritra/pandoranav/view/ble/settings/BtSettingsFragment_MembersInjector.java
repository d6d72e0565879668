/*
 * Dagger members injector for BtSettingsFragment. It holds a provider for the adapter, and
 * injectMembers writes the provided value into the fragment's public adapter field.
 */
package ru.melritra.pandoranav.view.ble.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.DefaultAdapter;

public final class BtSettingsFragment_MembersInjector implements MembersInjector<BtSettingsFragment> {
  private final Provider<DefaultAdapter> adapterProvider;

  public BtSettingsFragment_MembersInjector(Provider<DefaultAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BtSettingsFragment> create(Provider<DefaultAdapter> adapterProvider) {
    return new BtSettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BtSettingsFragment instance) {
    // The provider is asked on every injection, so which adapter instance is given depends on how
    // the provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A direct field write, which requires the adapter field to be accessible from this package.
   */
  public static void injectAdapter(BtSettingsFragment instance, DefaultAdapter adapter) {
    instance.adapter = adapter;
  }
}
