/*
 * Sets the fragment's adapter field from a provider: injectMembers asks the provider for an
 * adapter once per call and hands it to injectAdapter, which assigns the public field directly.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;

public final class CoordSettingsFragment_MembersInjector implements MembersInjector<CoordSettingsFragment> {
  private final Provider<TelemetrySettingAdapter> adapterProvider;

  public CoordSettingsFragment_MembersInjector(Provider<TelemetrySettingAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CoordSettingsFragment> create(
      Provider<TelemetrySettingAdapter> adapterProvider) {
    return new CoordSettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CoordSettingsFragment instance) {
    // A second call asks the provider again and overwrites the field.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(CoordSettingsFragment instance, TelemetrySettingAdapter adapter) {
    instance.adapter = adapter;
  }
}
