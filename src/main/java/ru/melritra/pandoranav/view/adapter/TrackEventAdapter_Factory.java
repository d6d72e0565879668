/*
 * Supplies TrackEventAdapter instances for injection, taking the Activity from a Provider. get
 * routes through provideInstance, which reads the provider anew each time and returns a new
 * adapter. create wraps a provider in a factory, and newTrackEventAdapter builds the adapter from
 * a supplied Activity.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;

import javax.inject.Provider;

public final class TrackEventAdapter_Factory implements Provider {
    private final Provider<Activity> contextProvider;

    public TrackEventAdapter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TrackEventAdapter get() {
        return provideInstance(contextProvider);
    }

    public static TrackEventAdapter provideInstance(Provider<Activity> contextProvider) {
        return new TrackEventAdapter(contextProvider.get());
    }

    public static TrackEventAdapter_Factory create(Provider<Activity> contextProvider) {
        return new TrackEventAdapter_Factory(contextProvider);
    }

    public static TrackEventAdapter newTrackEventAdapter(Activity context) {
        return new TrackEventAdapter(context);
    }
}
