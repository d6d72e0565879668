/*
 * Connects the eight fields of the activation-times row to views looked up by id, and sets them to
 * null on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class ActivationParametersViewHolder_ViewBinding implements Unbinder {
  private ActivationParametersViewHolder target;

  public ActivationParametersViewHolder_ViewBinding(ActivationParametersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has a different class. The
    // layout must therefore contain all eight ids with matching widget types.
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.firstLayout, "field 'firstLayout'", RelativeLayout.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.firstTitle, "field 'firstTitle'", TextView.class);
    target.firstTime = Utils.findRequiredViewAsType(source, R.id.firstTime, "field 'firstTime'", TextView.class);
    target.firstWarning = Utils.findRequiredViewAsType(source, R.id.firstWarning, "field 'firstWarning'", TextView.class);
    target.secondLayout = Utils.findRequiredViewAsType(source, R.id.secondLayout, "field 'secondLayout'", RelativeLayout.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.secondTitle, "field 'secondTitle'", TextView.class);
    target.secondTime = Utils.findRequiredViewAsType(source, R.id.secondTime, "field 'secondTime'", TextView.class);
    target.secondWarning = Utils.findRequiredViewAsType(source, R.id.secondWarning, "field 'secondWarning'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivationParametersViewHolder target = this.target;
    // Guards against a second unbind: target is set to null below, so a repeated call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the holder keeps no references to the layout's views after
    // unbinding.
    target.firstLayout = null;
    target.firstTitle = null;
    target.firstTime = null;
    target.firstWarning = null;
    target.secondLayout = null;
    target.secondTitle = null;
    target.secondTime = null;
    target.secondWarning = null;
  }
}
