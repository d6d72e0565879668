/*
 * Supplies PeripheralDeviceSettingsFragment with its TelemetrySettingAdapter. The instance form
 * takes a fresh adapter from its provider on each injectMembers call. The static injectAdapter
 * does the plain field assignment that both paths share.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;

public final class PeripheralDeviceSettingsFragment_MembersInjector implements MembersInjector<PeripheralDeviceSettingsFragment> {
	private final Provider<TelemetrySettingAdapter> adapterProvider;

	public PeripheralDeviceSettingsFragment_MembersInjector( Provider<TelemetrySettingAdapter> p_adapterProvider ) {
		adapterProvider = p_adapterProvider;
	}

	@Override
	public void injectMembers( PeripheralDeviceSettingsFragment p_instance ) {
		// Any adapter already on the fragment is overwritten.
		injectAdapter( p_instance, adapterProvider.get() );
	}

	public static MembersInjector<PeripheralDeviceSettingsFragment> create( Provider<TelemetrySettingAdapter> p_adapterProvider ) {
		return new PeripheralDeviceSettingsFragment_MembersInjector( p_adapterProvider );
	}

	public static void injectAdapter( PeripheralDeviceSettingsFragment p_instance, TelemetrySettingAdapter proxyAdapter ) {
		// The direct assignment works only because the adapter field is not private.
		p_instance.adapter = proxyAdapter;
	}
}
