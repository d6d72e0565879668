/*
 * Connects a PreheaterScheduleDayViewHolder to the views of its item layout. The constructor looks
 * up each id inside the given source view and stores the result in the holder's matching public
 * field; unbind later sets those fields back to null. The constructor must run before the holder's
 * bind, which uses every field filled here.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PreheaterScheduleDayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the bindings as cleared.
   */
  private PreheaterScheduleDayViewHolder target;

  public PreheaterScheduleDayViewHolder_ViewBinding(PreheaterScheduleDayViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing from
    // source or the found view is not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.firstTime = Utils.findRequiredViewAsType(source, R.id.firstTime, "field 'firstTime'", TextView.class);
    target.secondTime = Utils.findRequiredViewAsType(source, R.id.secondTime, "field 'secondTime'", TextView.class);
    target.firstManageLayout = Utils.findRequiredViewAsType(source, R.id.autostartFirstManageLayout, "field 'firstManageLayout'", LinearLayout.class);
    target.secondManageLayout = Utils.findRequiredViewAsType(source, R.id.autostartSecondManageLayout, "field 'secondManageLayout'", LinearLayout.class);
    target.firstEnabled = Utils.findRequiredViewAsType(source, R.id.firstSwitch, "field 'firstEnabled'", SwitchCompat.class);
    target.secondEnabled = Utils.findRequiredViewAsType(source, R.id.secondSwitch, "field 'secondEnabled'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    PreheaterScheduleDayViewHolder target = this.target;
    // A second call to unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.firstTime = null;
    target.secondTime = null;
    target.firstManageLayout = null;
    target.secondManageLayout = null;
    target.firstEnabled = null;
    target.secondEnabled = null;
  }
}
