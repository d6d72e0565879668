/*
 * Wires an ImmobRhmViewHolder to the child views of its item layout and releases them again. The
 * constructor looks up each view by id inside the source view and stores it in the matching public
 * field of the holder. unbind sets those fields and the target reference to null, and it can run
 * only once per binding.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class ImmobRhmViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields the binding fills. unbind sets it to null, and the null
     * value marks the binding as cleared for the guard in unbind.
     */
    private ImmobRhmViewHolder target;

    public ImmobRhmViewHolder_ViewBinding(ImmobRhmViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or has the wrong view type, so a
        // layout missing any of these seven views fails at construction. The quoted field name
        // appears in that error.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AppCompatTextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", RelativeLayout.class);
        // The rssi field is looked up under the id rssiLevel, not under an id named rssi.
        target.rssi = Utils.findRequiredViewAsType(source, R.id.rssiLevel, "field 'rssi'", AppCompatTextView.class);
        target.engineValue = Utils.findRequiredViewAsType(source, R.id.engineValue, "field 'engineValue'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ImmobRhmViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.address = null;
        target.state = null;
        target.stateLayout = null;
        target.rssi = null;
        target.engineValue = null;
    }
}
