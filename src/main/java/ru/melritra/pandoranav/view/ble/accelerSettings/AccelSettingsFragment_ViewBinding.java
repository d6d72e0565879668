/*
 * Binds an AccelSettingsFragment's recycler view and routes clicks on its error view to
 * reconnect(), undoing both on unbind. Both lookups are required, so a layout missing either id
 * fails at bind time.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class AccelSettingsFragment_ViewBinding implements Unbinder {
  private AccelSettingsFragment target;

  private View errorView;

  @UiThread
  public AccelSettingsFragment_ViewBinding(AccelSettingsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    errorView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed
    // on the main thread, so a quick burst of taps calls reconnect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reconnect();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AccelSettingsFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
