/*
 * Injects the fragment's adapter field from a provider. injectMembers asks the provider for an
 * adapter and passes it to injectAdapter, which assigns the public field directly. The static
 * create method builds an injector around the given provider.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;

public final class PhoneSettingsFragment_MembersInjector implements MembersInjector<PhoneSettingsFragment> {
    private final Provider<TelemetrySettingAdapter> adapterProvider;

    public PhoneSettingsFragment_MembersInjector(Provider<TelemetrySettingAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }


    @Override
    public void injectMembers(PhoneSettingsFragment instance) {
        injectAdapter(instance, adapterProvider.get());
    }

    public static MembersInjector<PhoneSettingsFragment> create(Provider<TelemetrySettingAdapter> adapterProvider) {
        return new PhoneSettingsFragment_MembersInjector(adapterProvider);
    }

    /**
     * Writes the field directly, so the field must stay non-private for this assignment to
     * compile.
     */
    public static void injectAdapter(PhoneSettingsFragment instance, TelemetrySettingAdapter adapter) {
        instance.adapter = adapter;
    }
}
