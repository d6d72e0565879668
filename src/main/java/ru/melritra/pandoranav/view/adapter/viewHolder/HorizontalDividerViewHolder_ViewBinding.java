/*
 * Binding class that resolves the container of a HorizontalDividerViewHolder as a RelativeLayout
 * and nulls it on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class HorizontalDividerViewHolder_ViewBinding implements Unbinder {
  private HorizontalDividerViewHolder target;

  public HorizontalDividerViewHolder_ViewBinding(HorizontalDividerViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HorizontalDividerViewHolder target = this.target;
    // Throws when unbind is called after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
