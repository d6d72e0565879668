/*
 * Creates FoundDeviceAdapter objects for dependency injection, drawing the Activity from a
 * Provider. get delegates to provideInstance, which asks the provider for the Activity on every
 * call and returns a new adapter. create returns a factory around a provider, and
 * newFoundDeviceAdapter constructs the adapter straight from an Activity.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;

import javax.inject.Provider;

public final class FoundDeviceAdapter_Factory implements Provider {
    private final Provider<Activity> contextProvider;

    public FoundDeviceAdapter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FoundDeviceAdapter get() {
        return provideInstance(contextProvider);
    }

    public static FoundDeviceAdapter provideInstance(Provider<Activity> contextProvider) {
        return new FoundDeviceAdapter(contextProvider.get());
    }

    public static FoundDeviceAdapter_Factory create(Provider<Activity> contextProvider) {
        return new FoundDeviceAdapter_Factory(contextProvider);
    }

    public static FoundDeviceAdapter newFoundDeviceAdapter(Activity context) {
        return new FoundDeviceAdapter(context);
    }
}
