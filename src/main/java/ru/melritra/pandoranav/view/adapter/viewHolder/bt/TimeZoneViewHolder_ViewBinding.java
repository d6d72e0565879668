/*
 * Links the time zone holder's container, title and time views to views in the layout found by id,
 * and sets them to null on unbind. A missing view or one of the wrong type throws when the binding
 * is built.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class TimeZoneViewHolder_ViewBinding implements Unbinder {

    private TimeZoneViewHolder target;

    public TimeZoneViewHolder_ViewBinding(TimeZoneViewHolder target, View view) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeZoneViewHolder target = this.target;
        // Bindings can be cleared once; a second unbind throws because target was already set to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.container = null;
        target.title = null;
        target.time = null;
    }
}
