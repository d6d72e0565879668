/*
 * Connects the fragment to views in an inflated layout: it assigns the recycler view and wires the
 * error view's click to reconnect. unbind reverses this, clearing the fragment field and the click
 * listener so the views no longer point back at the fragment.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PhoneSettingsFragment_ViewBinding implements Unbinder {
    private PhoneSettingsFragment target;

    private View errorView;

    public PhoneSettingsFragment_ViewBinding(final PhoneSettingsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // A missing errorView makes binding fail with a message that names the reconnect method.
        view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
        errorView = view;
        // The debouncing listener drops rapid repeated taps, so quick double taps do not start
        // several reconnects.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reconnect();
            }
        });

    }

    @Override
    public void unbind() {
        PhoneSettingsFragment target = this.target;
        // A second unbind call throws, because the target was already set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.recyclerView = null;

        errorView.setOnClickListener(null);
        errorView = null;

    }
}
