/*
 * Fills the title and value fields of a MapSettingViewHolder from the layout by id and clears them
 * on unbind, which may happen only once.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class MapSettingViewHolder_ViewBinding implements Unbinder {
    private MapSettingViewHolder target;

    public MapSettingViewHolder_ViewBinding(
            MapSettingViewHolder target,
            View source
    ) {
        this.target = target;

        // Throws if either id is missing from source or its view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks an earlier unbind, so a repeat call throws instead of clearing
        // twice.
        MapSettingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.value = null;
    }
}
