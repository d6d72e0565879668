/*
 * Connects the title and value views of an editable setting row to the fields of an
 * EditBtViewHolder by resource id through Butter Knife, which throws, naming the field, when a
 * view is missing. Calling unbind clears the holder reference and both fields, and throws if
 * called again.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class EditBtViewHolder_ViewBinding implements Unbinder {
  private EditBtViewHolder target;

  public EditBtViewHolder_ViewBinding(EditBtViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    EditBtViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
