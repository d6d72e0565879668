/*
 * Fills the fragment's public adapter field for Dagger. injectMembers takes a value from the
 * provider on each call and hands it to the static injectAdapter, which only assigns the field.
 * Whether the adapter is a new object each time depends on how the provider is bound.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;

public final class PreheaterSettingsFragment_MembersInjector implements MembersInjector<PreheaterSettingsFragment> {
  private final Provider<TelemetrySettingAdapter> adapterProvider;

  public PreheaterSettingsFragment_MembersInjector(Provider<TelemetrySettingAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PreheaterSettingsFragment> create(Provider<TelemetrySettingAdapter> adapterProvider) {
    return new PreheaterSettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PreheaterSettingsFragment instance) {
    // The provider is asked on every injection, not once at construction.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PreheaterSettingsFragment instance, TelemetrySettingAdapter adapter) {
    instance.adapter = adapter;
  }
}
