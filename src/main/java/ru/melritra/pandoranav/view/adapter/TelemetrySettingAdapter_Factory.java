/*
 * Produces TelemetrySettingAdapter objects for injection from a Provider that yields the Activity.
 * get calls provideInstance, which asks the provider again on every call and builds a separate
 * adapter. create wraps a given provider in a new factory, and newTelemetrySettingAdapter builds
 * the adapter from an Activity passed in directly.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;

import javax.inject.Provider;

public final class TelemetrySettingAdapter_Factory implements Provider {
    private final Provider<Activity> contextProvider;

    public TelemetrySettingAdapter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TelemetrySettingAdapter get() {
        return provideInstance(contextProvider);
    }

    public static TelemetrySettingAdapter provideInstance(Provider<Activity> contextProvider) {
        return new TelemetrySettingAdapter(contextProvider.get());
    }

    public static TelemetrySettingAdapter_Factory create(Provider<Activity> contextProvider) {
        return new TelemetrySettingAdapter_Factory(contextProvider);
    }

    public static TelemetrySettingAdapter newTelemetrySettingAdapter(Activity context) {
        return new TelemetrySettingAdapter(context);
    }
}
