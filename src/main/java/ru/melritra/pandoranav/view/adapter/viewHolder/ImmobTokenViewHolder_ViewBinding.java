/*
 * Connects the nine view fields of ImmobTokenViewHolder to its item layout and later releases
 * them. The constructor resolves each view by id within the source view. unbind sets the same
 * fields and the target reference to null, and it throws if called a second time.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class ImmobTokenViewHolder_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, which makes a second unbind throw IllegalStateException.
     */
    private ImmobTokenViewHolder target;

    public ImmobTokenViewHolder_ViewBinding(ImmobTokenViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at construction if the layout lacks the id or the view has a
        // different type. The quoted field name is used in that error message.
        target.pressStatus = Utils.findRequiredViewAsType(source, R.id.pressStatus, "field 'pressStatus'", AppCompatImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AppCompatTextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
        // The rssi field comes from the id rssiLevel.
        target.rssi = Utils.findRequiredViewAsType(source, R.id.rssiLevel, "field 'rssi'", AppCompatTextView.class);
        target.batteryImage = Utils.findRequiredViewAsType(source, R.id.batteryImage, "field 'batteryImage'", AppCompatImageView.class);
        target.batteryValue = Utils.findRequiredViewAsType(source, R.id.batteryValue, "field 'batteryValue'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ImmobTokenViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind is caught by the guard
        // above.
        this.target = null;

        target.pressStatus = null;
        target.icon = null;
        target.name = null;
        target.address = null;
        target.state = null;
        target.infoLayout = null;
        target.rssi = null;
        target.batteryImage = null;
        target.batteryValue = null;
    }
}
