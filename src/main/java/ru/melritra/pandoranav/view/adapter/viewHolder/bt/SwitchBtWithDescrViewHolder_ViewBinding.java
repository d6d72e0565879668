/*
 * Fills the title, description and switch fields of a SwitchBtWithDescrViewHolder with the views
 * of matching ids, and sets them back to null on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SwitchBtWithDescrViewHolder_ViewBinding implements Unbinder {
  private SwitchBtWithDescrViewHolder target;

  public SwitchBtWithDescrViewHolder_ViewBinding(SwitchBtWithDescrViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type, so the layout must
    // supply all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SwitchBtWithDescrViewHolder target = this.target;
    // The stored target is cleared before the fields, so calling unbind twice throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.descr = null;
    target.switchCompat = null;
  }
}
