/*
 * Fills the title and value fields of a SelectIntSettingViewHolder with the views of the same ids,
 * and nulls them on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class SelectIntSettingViewHolder_ViewBinding implements Unbinder {
  private SelectIntSettingViewHolder target;

  public SelectIntSettingViewHolder_ViewBinding(SelectIntSettingViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectIntSettingViewHolder target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
