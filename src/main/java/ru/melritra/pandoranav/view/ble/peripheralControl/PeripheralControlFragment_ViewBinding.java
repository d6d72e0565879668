/*
 * Butter Knife binding for the fragment. The constructor looks up recyclerView and pairingButton,
 * stores them in the fragment's fields, and installs click listeners that call onPairinngClick and
 * reconnect. unbind clears those fields and listeners and drops the stored views, and it may be
 * called only once per binding.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PeripheralControlFragment_ViewBinding implements Unbinder {
  private PeripheralControlFragment target;

  private View pairingButtonView;

  private View errorViewView;

  @UiThread
  public PeripheralControlFragment_ViewBinding(final PeripheralControlFragment target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is missing from the layout or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pairingButton, "field 'pairingButton' and method 'onPairinngClick'");
    target.pairingButton = Utils.castView(view, R.id.pairingButton, "field 'pairingButton'", AppCompatButton.class);
    pairingButtonView = view;
    // DebouncingOnClickListener drops clicks that follow an earlier one in quick succession, so
    // rapid taps lead to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairinngClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    errorViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reconnect();
      }
    });
  }

  @Override
  public void unbind() {
    PeripheralControlFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pairingButton = null;

    // Listeners are removed from the views before the references are cleared.
    pairingButtonView.setOnClickListener(null);
    pairingButtonView = null;
    errorViewView.setOnClickListener(null);
    errorViewView = null;
  }
}
