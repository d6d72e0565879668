/*
 * Connects the fragment to its inflated layout. The constructor finds the recycler view and
 * attaches a click listener on R.id.errorView that calls reconnect. unbind undoes both. The field
 * view7f0900d0 keeps the clicked view so that unbind can remove the listener.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class CoordSettingsFragment_ViewBinding implements Unbinder {
  private CoordSettingsFragment target;

  private View view7f0900d0;

  public CoordSettingsFragment_ViewBinding(final CoordSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: the layout must contain this id as a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    view7f0900d0 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap starts one reconnect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reconnect();
      }
    });
  }

  @Override
  public void unbind() {
    CoordSettingsFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
