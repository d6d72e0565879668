/*
 * Looks up the title and switch of a PreheaterEnableViewHolder by id when built and clears them on
 * unbind, which may run only once.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PreheaterEnableViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind to mark the bindings as cleared.
     */
    private PreheaterEnableViewHolder target;

    public PreheaterEnableViewHolder_ViewBinding(
            PreheaterEnableViewHolder target,
            View source
    ) {
        this.target = target;

        // Throws if an id is missing from source or its view is not of the expected type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so the repeat call throws.
        PreheaterEnableViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.switchCompat = null;
    }
}
