/*
 * Connects the settings fragment to its inflated layout. The constructor looks up the list and
 * seven text views by id and stores them in the fragment's fields. It also routes taps on the
 * error view to the fragment's reconnect method through a debouncing click listener. unbind undoes
 * all of this and may run only once per binding.
 */
package ru.melritra.pandoranav.view.ble.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class BtSettingsFragment_ViewBinding implements Unbinder {
  private BtSettingsFragment target;

  /**
   * Holds the error view so that unbind can remove the click listener it was given.
   */
  private View view7f0900d0;

  public BtSettingsFragment_ViewBinding(final BtSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serialNumber, "field 'serialNumber'", TextView.class);
    target.firmwareDeviceModel = Utils.findRequiredViewAsType(source, R.id.firmwareDeviceModel, "field 'firmwareDeviceModel'", TextView.class);
    target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'deviceModel'", TextView.class);
    target.productTime = Utils.findRequiredViewAsType(source, R.id.productTime, "field 'productTime'", TextView.class);
    target.loaderVersion = Utils.findRequiredViewAsType(source, R.id.loaderVersion, "field 'loaderVersion'", TextView.class);
    target.baseVersion = Utils.findRequiredViewAsType(source, R.id.baseVersion, "field 'baseVersion'", TextView.class);
    target.compileTime = Utils.findRequiredViewAsType(source, R.id.compileTime, "field 'compileTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reconnect();
      }
    });
  }

  @Override
  public void unbind() {
    BtSettingsFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.serialNumber = null;
    target.firmwareDeviceModel = null;
    target.deviceModel = null;
    target.productTime = null;
    target.loaderVersion = null;
    target.baseVersion = null;
    target.compileTime = null;

    // Removing the listener also drops the anonymous listener's reference to the fragment.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
