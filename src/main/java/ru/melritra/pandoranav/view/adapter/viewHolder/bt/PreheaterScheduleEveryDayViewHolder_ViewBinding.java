/*
 * Connects a PreheaterScheduleEveryDayViewHolder to the views of its item layout. The constructor
 * looks up each id in the source view and stores it in the holder's matching public field before
 * bind uses them; unbind later sets those fields back to null.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PreheaterScheduleEveryDayViewHolder_ViewBinding implements Unbinder {
  private PreheaterScheduleEveryDayViewHolder target;

  public PreheaterScheduleEveryDayViewHolder_ViewBinding(
      PreheaterScheduleEveryDayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent or the view
    // has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.autostartManageLayout = Utils.findRequiredViewAsType(source, R.id.autostartManageLayout, "field 'autostartManageLayout'", LinearLayout.class);
    target.timeSwitch = Utils.findRequiredViewAsType(source, R.id.timeSwitch, "field 'timeSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    PreheaterScheduleEveryDayViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.autostartManageLayout = null;
    target.timeSwitch = null;
  }
}
