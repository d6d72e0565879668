/*
 * Fills the title and value fields of a PreheaterModelSettingViewHolder from the layout by id and
 * clears them on unbind, which is allowed once per instance.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PreheaterModelSettingViewHolder_ViewBinding implements Unbinder {
    private PreheaterModelSettingViewHolder target;

    public PreheaterModelSettingViewHolder_ViewBinding(PreheaterModelSettingViewHolder target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent from source or its view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks an earlier unbind and makes the repeat call throw.
        PreheaterModelSettingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.value = null;
    }
}
