/*
 * Binds BtHistoryFragment's fields and its click handler to views found under a layout root, and
 * undoes this in unbind. The constructor looks up the swipe layout and the recycler view by id,
 * and routes clicks on the error view to reconnect. unbind clears these references and the
 * listener; a second call throws.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class BtHistoryFragment_ViewBinding implements Unbinder {
  private BtHistoryFragment target;

  private View view7f0900d0;

  public BtHistoryFragment_ViewBinding(final BtHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or has another type; the quoted text names the field in the
    // error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    view7f0900d0 = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap triggers one reconnect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reconnect();
      }
    });
  }

  @Override
  public void unbind() {
    BtHistoryFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The listener is removed so the error view no longer refers to the fragment.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
