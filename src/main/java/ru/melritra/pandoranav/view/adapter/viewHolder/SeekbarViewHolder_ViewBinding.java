/*
 * Fills the five view fields of SeekbarViewHolder from its layout by id and clears them on unbind,
 * which may run only once.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SeekbarViewHolder_ViewBinding implements Unbinder {
    private SeekbarViewHolder target;

    public SeekbarViewHolder_ViewBinding(SeekbarViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
        // The field names differ from the ids here: minValue comes from the id min and maxValue
        // from the id max. Error messages quote the field names.
        target.minValue = Utils.findRequiredViewAsType(source, R.id.min, "field 'minValue'", TextView.class);
        target.maxValue = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxValue'", TextView.class);
        target.valueBar = Utils.findRequiredViewAsType(source, R.id.valueBar, "field 'valueBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        SeekbarViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind throw instead of clearing the fields
        // again.
        this.target = null;

        target.title = null;
        target.value = null;
        target.minValue = null;
        target.maxValue = null;
        target.valueBar = null;
    }
}
