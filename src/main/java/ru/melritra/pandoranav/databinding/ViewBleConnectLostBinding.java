/*
 * Binds the view_ble_connect_lost layout, whose RelativeLayout root is exposed twice, as rootView
 * and as lostConnection. It also exposes an errorView TextView and a reconnectButton LinearLayout.
 * bind looks up errorView and then reconnectButton, and a missing one ends in a
 * NullPointerException that names it.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewBleConnectLostBinding {
    private final RelativeLayout rootView;
    public final TextView errorView;
    public final RelativeLayout lostConnection;
    public final LinearLayout reconnectButton;

    private ViewBleConnectLostBinding(RelativeLayout rootView, TextView errorView,
                                      RelativeLayout lostConnection, LinearLayout reconnectButton) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.lostConnection = lostConnection;
        this.reconnectButton = reconnectButton;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return rootView;
    }

    public static ViewBleConnectLostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBleConnectLostBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must not be null for the addView below.
        View root = inflater.inflate(R.layout.view_ble_connect_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBleConnectLostBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.errorView;
            TextView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            // No lookup here: lostConnection is the root itself, cast to RelativeLayout. A root of
            // another type throws ClassCastException before reconnectButton is searched.
            RelativeLayout lostConnection = (RelativeLayout) rootView;

            // id is reassigned before this lookup so that a failure here reports reconnectButton
            // rather than errorView.
            id = R.id.reconnectButton;
            LinearLayout reconnectButton = rootView.findViewById(id);
            if (reconnectButton == null) {
                break missingId;
            }

            return new ViewBleConnectLostBinding((RelativeLayout) rootView, errorView, lostConnection,
                    reconnectButton);
        }
        // getResourceName resolves the id left by the failed lookup, which is always one of the
        // two looked-up ids and never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
