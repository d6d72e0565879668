/*
 * Connects the fragment to its inflated layout: the constructor finds the RecyclerView and the
 * error view, failing at once if either id is missing from the source view, and routes error-view
 * taps to reconnect. unbind undoes both, clearing the fragment field and the click listener so the
 * views no longer refer to the fragment. Each instance can be unbound only once.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PreheaterSettingsFragment_ViewBinding implements Unbinder {
  private PreheaterSettingsFragment target;

  private View errorView;

  @UiThread
  public PreheaterSettingsFragment_ViewBinding(final PreheaterSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    errorView = view;
    // The debouncing listener swallows repeated taps made in quick succession, so one burst of
    // taps starts one reconnect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reconnect();
      }
    });
  }

  @Override
  public void unbind() {
    PreheaterSettingsFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous click
    // handler.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
