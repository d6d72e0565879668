/*
 * Builds BtHistoryAdapter instances for injection, taking the Activity from a Provider. get goes
 * through provideInstance, which reads the provider again on each call and returns a new adapter.
 * create wraps a provider in a factory, and newBtHistoryAdapter builds the adapter from an
 * Activity already in hand.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;

import javax.inject.Provider;

public final class BtHistoryAdapter_Factory implements Provider {
    private final Provider<Activity> contextProvider;

    public BtHistoryAdapter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BtHistoryAdapter get() {
        return provideInstance(contextProvider);
    }

    public static BtHistoryAdapter provideInstance(Provider<Activity> contextProvider) {
        return new BtHistoryAdapter(contextProvider.get());
    }

    public static BtHistoryAdapter_Factory create(Provider<Activity> contextProvider) {
        return new BtHistoryAdapter_Factory(contextProvider);
    }

    public static BtHistoryAdapter newBtHistoryAdapter(Activity context) {
        return new BtHistoryAdapter(context);
    }
}
