/*
 * Starts the app's screens from a given Context by building an explicit Intent for the target
 * activity, and does nothing when the Context is null. The class is marked application-scoped and
 * holds no state, so its methods may be called in any order. The search screen is the only one
 * started with task flags; the other screens are launched with a plain Intent.
 */
package ru.melritra.pandoranav.navigation;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderActivity;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderActivity;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventActivity;
import ru.melritra.pandoranav.view.trackEvent.TrackEventActivity;

@ApplicationScope
public class Navigator {

    @Inject
    public Navigator() {
    }

    public void navigateToMainActivity(Context context) {

    }

    public void navigateToSearchActivity(Context context) {
        if (context != null) {
            Intent i = new Intent(context, SearchActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task before the search
            // activity starts. The search screen then becomes the only screen, so Back leaves the
            // app instead of returning to the caller.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }
    }

    public void navigateToBlePeriphLoaderActivity(Context context) {
        if (context != null) {
            Intent i = new Intent(context, BlePeriphLoaderActivity.class);
            context.startActivity(i);
        }
    }

    public void navigateToControlBtActivity(Context context) {
        if (context != null) {
            Intent i = new Intent(context, BleControlActivity.class);
            context.startActivity(i);
        }
    }

    public void navigateToBleNavLoaderActivity(Context context) {
        if (context != null) {
            Intent i = new Intent(context, BleNavLoaderActivity.class);
            context.startActivity(i);
        }
    }

    public void navigateToHistoryEventActivity(Context context) {
        if (context != null) {
            Intent i = new Intent(context, HistoryEventActivity.class);
            context.startActivity(i);
        }
    }

    public void navigateToTrackEventActivity(Context context) {
        if (context != null) {
            Intent i = new Intent(context, TrackEventActivity.class);
            context.startActivity(i);
        }
    }
}
