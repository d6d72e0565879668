/*
 * Connects a PreheaterScheduleTimeoutViewHolder to the views of its item layout. The constructor
 * looks up each id in the source view and stores it in the holder's matching public field before
 * bind uses them; unbind later sets those fields back to null.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PreheaterScheduleTimeoutViewHolder_ViewBinding implements Unbinder {
  private PreheaterScheduleTimeoutViewHolder target;

  public PreheaterScheduleTimeoutViewHolder_ViewBinding(PreheaterScheduleTimeoutViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing or the
    // view is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min, "field 'minValue'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxValue'", TextView.class);
    target.valueSwitch = Utils.findRequiredViewAsType(source, R.id.valueSwitch, "field 'valueSwitch'", SwitchCompat.class);
    target.valueBar = Utils.findRequiredViewAsType(source, R.id.valueBar, "field 'valueBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PreheaterScheduleTimeoutViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.minValue = null;
    target.maxValue = null;
    target.valueSwitch = null;
    target.valueBar = null;
  }
}
