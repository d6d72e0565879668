/*
 * Supplies DefaultAdapter for injection from a Provider of the Activity. Each get goes through
 * provideInstance, which reads the provider again and constructs a fresh adapter. create wraps a
 * provider in a factory, and newDefaultAdapter constructs the adapter from a given Activity.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;

import javax.inject.Provider;

public final class DefaultAdapter_Factory implements Provider {
    private final Provider<Activity> contextProvider;

    public DefaultAdapter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultAdapter get() {
        return provideInstance(contextProvider);
    }

    public static DefaultAdapter provideInstance(Provider<Activity> contextProvider) {
        return new DefaultAdapter(contextProvider.get());
    }

    public static DefaultAdapter_Factory create(Provider<Activity> contextProvider) {
        return new DefaultAdapter_Factory(contextProvider);
    }

    public static DefaultAdapter newDefaultAdapter(Activity activity) {
        return new DefaultAdapter(activity);
    }
}
