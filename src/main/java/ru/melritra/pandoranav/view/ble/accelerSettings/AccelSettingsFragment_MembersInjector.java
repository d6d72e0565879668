/*
 * Injects the TelemetrySettingAdapter into an AccelSettingsFragment. injectMembers takes one
 * adapter from the provider, and the static injectAdapter assigns it to the fragment's public
 * field.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;

public final class AccelSettingsFragment_MembersInjector
    implements MembersInjector<AccelSettingsFragment> {
  private final Provider<TelemetrySettingAdapter> adapterProvider;

  public AccelSettingsFragment_MembersInjector(Provider<TelemetrySettingAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AccelSettingsFragment> create(
      Provider<TelemetrySettingAdapter> adapterProvider) {
    return new AccelSettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(AccelSettingsFragment instance) {
    // The provider is queried on every injection, so a fragment injected again may get a different
    // adapter unless the provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      AccelSettingsFragment instance, TelemetrySettingAdapter adapter) {
    instance.adapter = adapter;
  }
}
