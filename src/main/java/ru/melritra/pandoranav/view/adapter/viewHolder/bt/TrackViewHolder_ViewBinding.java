/*
 * Links the track row holder's tracker and time views to views in the layout found by id, and sets
 * them to null on unbind. Binding throws if either view is missing or has the wrong type.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ui.timeline.RoundTimelineView;

public class TrackViewHolder_ViewBinding implements Unbinder {

    private TrackViewHolder target;

    public TrackViewHolder_ViewBinding(TrackViewHolder target, View view) {
        this.target = target;
        target.tracker = Utils.findRequiredViewAsType(view, R.id.tracker, "field 'tracker'", RoundTimelineView.class);
        target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TrackViewHolder target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tracker = null;
        target.time = null;
    }
}
