/*
 * Binds the three text fields of the accelerometer timeout row to their views, and clears them on
 * unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class AccelTimeoutParametersViewHolder_ViewBinding implements Unbinder {
  private AccelTimeoutParametersViewHolder target;

  public AccelTimeoutParametersViewHolder_ViewBinding(AccelTimeoutParametersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
  }

  @Override
  public void unbind() {
    AccelTimeoutParametersViewHolder target = this.target;
    // Only one unbind is allowed. A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.descr = null;
  }
}
