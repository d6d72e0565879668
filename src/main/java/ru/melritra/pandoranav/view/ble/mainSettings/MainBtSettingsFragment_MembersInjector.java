/*
 * Fills the fragment's adapter field from a provider. injectMembers takes one adapter from the
 * provider per call and passes it to the static injectAdapter. injectAdapter assigns the field
 * directly, so the field must stay accessible from this package rather than private.
 */
package ru.melritra.pandoranav.view.ble.mainSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;

public final class MainBtSettingsFragment_MembersInjector implements MembersInjector<MainBtSettingsFragment> {
  private final Provider<TelemetrySettingAdapter> adapterProvider;

  public MainBtSettingsFragment_MembersInjector(Provider<TelemetrySettingAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MainBtSettingsFragment> create(
      Provider<TelemetrySettingAdapter> adapterProvider) {
    return new MainBtSettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MainBtSettingsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MainBtSettingsFragment instance,
      TelemetrySettingAdapter adapter) {
    instance.adapter = adapter;
  }
}
