/*
 * Fills the five view fields of a SeekbarBtShortViewHolder with the views that have matching ids
 * in the row layout, and nulls them on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SeekbarBtShortViewHolder_ViewBinding implements Unbinder {
  private SeekbarBtShortViewHolder target;

  public SeekbarBtShortViewHolder_ViewBinding(SeekbarBtShortViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type,
    // so the layout must provide every view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min, "field 'minValue'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxValue'", TextView.class);
    target.valueBar = Utils.findRequiredViewAsType(source, R.id.valueBar, "field 'valueBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    SeekbarBtShortViewHolder target = this.target;
    // Clearing the stored target before nulling the fields makes a repeated unbind throw rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.minValue = null;
    target.maxValue = null;
    target.valueBar = null;
  }
}
