/*
 * Binds MainFragment's annotated fields to views in the inflated layout. It also attaches click
 * handlers to the location, circle and error views that call showLocation, showCircle and
 * reconnect. The constructor does every lookup at once, and unbind reverses them by nulling the
 * fields and detaching the listeners; each instance can be unbound once.
 */
package ru.melritra.pandoranav.view.ble.main;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melritra.pandoranav.R;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value afterwards marks the binding as released.
     */
    private MainFragment target;

    /**
     * Views with click handlers are kept so that unbind can remove their listeners. errorView has
     * no field in the fragment and is held only here.
     */
    private View locationView;
    private View circleView;
    private View errorView;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, so the
        // layout must contain all of these ids.
        target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", AppCompatTextView.class);
        target.batteryText = Utils.findRequiredViewAsType(source, R.id.batteryText, "field 'batteryText'", AppCompatTextView.class);
        target.tempText = Utils.findRequiredViewAsType(source, R.id.tempText, "field 'tempText'", AppCompatTextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", AppCompatTextView.class);
        target.locationText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationText'", AppCompatTextView.class);
        target.coordText = Utils.findRequiredViewAsType(source, R.id.coordText, "field 'coordText'", AppCompatTextView.class);
        target.trackTime = Utils.findRequiredViewAsType(source, R.id.trackTime, "field 'trackTime'", AppCompatTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'showLocation'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", FloatingActionButton.class);
        locationView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, then calls
        // the fragment method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.circle, "field 'circle' and method 'showCircle'");
        target.circle = Utils.castView(view, R.id.circle, "field 'circle'", FloatingActionButton.class);
        circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCircle();
            }
        });
        target.statusInput = Utils.findRequiredViewAsType(source, R.id.statusInput, "field 'statusInput'", FloatingActionButton.class);
        target.serviceMode = Utils.findRequiredViewAsType(source, R.id.serviceMode, "field 'serviceMode'", FloatingActionButton.class);
        target.tracking = Utils.findRequiredViewAsType(source, R.id.tracking, "field 'tracking'", ImageView.class);
        target.preheater = Utils.findRequiredViewAsType(source, R.id.preheater, "field 'preheater'", FloatingActionButton.class);
        // errorView is bound only for its click, which reconnects through the fragment.
        view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reconnect();
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout.
        target.dateText = null;
        target.batteryText = null;
        target.tempText = null;
        target.typeText = null;
        target.locationText = null;
        target.coordText = null;
        target.trackTime = null;
        target.location = null;
        target.circle = null;
        target.statusInput = null;
        target.serviceMode = null;
        target.tracking = null;
        target.preheater = null;

        // Removing the listeners stops the views from referencing the fragment.
        locationView.setOnClickListener(null);
        locationView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        errorView.setOnClickListener(null);
        errorView = null;
    }
}
