/*
 * Binds the title TextView and StickySwitch of SwitchViewHolder from its layout by id, and sets
 * both to null on unbind, which throws if repeated.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.ghyeok.stickyswitch.widget.StickySwitch;

import ru.melritra.pandoranav.R;

public class SwitchViewHolder_ViewBinding implements Unbinder {
    private SwitchViewHolder target;

    public SwitchViewHolder_ViewBinding(SwitchViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view is requested as a StickySwitch, so the layout must declare that widget at the
        // id stickySwitch or construction throws.
        target.stickySwitch = Utils.findRequiredViewAsType(source, R.id.stickySwitch, "field 'stickySwitch'", StickySwitch.class);
    }

    @Override
    public void unbind() {
        SwitchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields leaves the binding in the cleared state that the guard
        // checks.
        this.target = null;

        target.title = null;
        target.stickySwitch = null;
    }
}
