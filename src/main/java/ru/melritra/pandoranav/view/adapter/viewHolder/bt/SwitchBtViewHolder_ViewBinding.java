/*
 * Fills the title and switch fields of a SwitchBtViewHolder with the views of matching ids, and
 * nulls them on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SwitchBtViewHolder_ViewBinding implements Unbinder {
  private SwitchBtViewHolder target;

  public SwitchBtViewHolder_ViewBinding(SwitchBtViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout
    // must contain both.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SwitchBtViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.switchCompat = null;
  }
}
