package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;

import javax.inject.Provider;

/**
 * Provider that builds a new BtSettingAdapter on every get() call, so instances are never shared.
 */
public final class BtSettingAdapter_Factory implements Provider {
    private final Provider<Activity> contextProvider;

    public BtSettingAdapter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BtSettingAdapter get() {
        return provideInstance(contextProvider);
    }

    public static BtSettingAdapter provideInstance(Provider<Activity> contextProvider) {
        // The Activity is read from the provider at each call.
        return new BtSettingAdapter(contextProvider.get());
    }

    public static BtSettingAdapter_Factory create(Provider<Activity> contextProvider) {
        return new BtSettingAdapter_Factory(contextProvider);
    }

    /**
     * Builds the adapter directly from an Activity, with no provider involved.
     */
    public static BtSettingAdapter newBtSettingAdapter(Activity context) {
        return new BtSettingAdapter(context);
    }
}
