/*
 * Binding class that resolves the six views of an ImmobRelayViewHolder by id and releases them on
 * unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class ImmobRelayViewHolder_ViewBinding implements Unbinder {
  private ImmobRelayViewHolder target;

  public ImmobRelayViewHolder_ViewBinding(ImmobRelayViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AppCompatTextView.class);
    // The info block must be a RelativeLayout in the layout, because the holder shows and hides it
    // as a whole.
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
    // The view with the rssiLevel id is stored in the field named rssi; the message names the
    // field, so a failed lookup points at the holder.
    target.rssi = Utils.findRequiredViewAsType(source, R.id.rssiLevel, "field 'rssi'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ImmobRelayViewHolder target = this.target;
    // Once cleared, the binding can't be reused; a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.address = null;
    target.state = null;
    target.infoLayout = null;
    target.rssi = null;
  }
}
