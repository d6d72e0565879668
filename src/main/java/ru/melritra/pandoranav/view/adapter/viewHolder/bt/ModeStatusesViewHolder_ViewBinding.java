/*
 * Binds the title, caption and switch fields of a ModeStatusesViewHolder to views by id and nulls
 * them on unbind, which is allowed once per instance.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class ModeStatusesViewHolder_ViewBinding implements Unbinder {
    private ModeStatusesViewHolder target;

    public ModeStatusesViewHolder_ViewBinding(
            ModeStatusesViewHolder target,
            View source
    ) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is of another type, so
        // the layout must hold title, switchValue and switchCompat.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.switchValue = Utils.findRequiredViewAsType(source, R.id.switchValue, "field 'switchValue'", TextView.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before the fields, so a second unbind sees null and
        // throws.
        ModeStatusesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.switchValue = null;
        target.switchCompat = null;
    }
}
