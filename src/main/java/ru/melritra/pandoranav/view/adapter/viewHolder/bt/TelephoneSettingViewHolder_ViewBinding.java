/*
 * Fills the title, switch and value fields of a TelephoneSettingViewHolder with the views of the
 * same ids, and nulls them on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class TelephoneSettingViewHolder_ViewBinding implements Unbinder {
  private TelephoneSettingViewHolder target;

  public TelephoneSettingViewHolder_ViewBinding(TelephoneSettingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws for a missing id or a mismatched type, so the layout must
    // declare all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    TelephoneSettingViewHolder target = this.target;
    // Clearing the target reference first makes a second unbind throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.switchCompat = null;
    target.value = null;
  }
}
