/*
 * Resolves the title TextView and image ImageView of SettingViewHolder from its layout by id, and
 * releases both on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SettingViewHolder_ViewBinding implements Unbinder {
    private SettingViewHolder target;

    public SettingViewHolder_ViewBinding(SettingViewHolder target, View source) {
        this.target = target;

        // Both lookups throw during construction when an id is missing or the view type differs,
        // so a mismatch between layout and holder shows up as soon as the binding is made.
        target.settingTitle = Utils.findRequiredViewAsType(source, R.id.settingTitle, "field 'settingTitle'", TextView.class);
        target.settingImage = Utils.findRequiredViewAsType(source, R.id.settingImage, "field 'settingImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks the cleared state that the guard above checks.
        this.target = null;

        target.settingTitle = null;
        target.settingImage = null;
    }
}
