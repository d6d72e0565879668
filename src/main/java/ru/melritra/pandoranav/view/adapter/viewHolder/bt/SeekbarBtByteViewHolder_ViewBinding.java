/*
 * Fills the five view fields of a SeekbarBtByteViewHolder with the views that have matching ids in
 * the row layout, and sets them back to null on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SeekbarBtByteViewHolder_ViewBinding implements Unbinder {
  private SeekbarBtByteViewHolder target;

  public SeekbarBtByteViewHolder_ViewBinding(SeekbarBtByteViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all five views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min, "field 'minValue'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxValue'", TextView.class);
    target.valueBar = Utils.findRequiredViewAsType(source, R.id.valueBar, "field 'valueBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    SeekbarBtByteViewHolder target = this.target;
    // The target reference is taken and cleared first, so a second unbind finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.minValue = null;
    target.maxValue = null;
    target.valueBar = null;
  }
}
