/*
 * Binding class that resolves the five views of a DeviceViewHolder by id into its public fields
 * and nulls them on unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceViewHolder target;

  public DeviceViewHolder_ViewBinding(DeviceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and names
    // the field in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'textViewTitle'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.deviceAddress, "field 'textViewAddress'", TextView.class);
    target.textViewRssi = Utils.findRequiredViewAsType(source, R.id.textDeviceRssi, "field 'textViewRssi'", TextView.class);
    // The more button is bound as an ImageView, so the view with the buttonMore id must be one.
    target.informationButton = Utils.findRequiredViewAsType(source, R.id.buttonMore, "field 'informationButton'", ImageView.class);
    target.textDeviceMode = Utils.findRequiredViewAsType(source, R.id.textDeviceMode, "field 'textDeviceMode'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceViewHolder target = this.target;
    // Guards against a second unbind; the target reference is cleared before the fields, so any
    // later call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewAddress = null;
    target.textViewRssi = null;
    target.informationButton = null;
    target.textDeviceMode = null;
  }
}
