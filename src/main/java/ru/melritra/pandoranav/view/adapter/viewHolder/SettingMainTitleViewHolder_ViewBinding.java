/*
 * Looks up the title TextView of a SettingMainTitleViewHolder in its layout at construction and
 * sets it back to null on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SettingMainTitleViewHolder_ViewBinding implements Unbinder {
    private SettingMainTitleViewHolder target;

    public SettingMainTitleViewHolder_ViewBinding(SettingMainTitleViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingMainTitleViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
