/*
 * Connects the fragment's views from an inflated layout. The constructor looks up the required
 * recycler view and error view, failing if either id is missing. It routes error-view clicks
 * through a debouncing listener to reconnect. unbind releases both, and because the target is
 * cleared, a second call throws IllegalStateException.
 */
package ru.melritra.pandoranav.view.ble.mainSettings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class MainBtSettingsFragment_ViewBinding implements Unbinder {
  private MainBtSettingsFragment target;

  private View errorView;

  @UiThread
  public MainBtSettingsFragment_ViewBinding(final MainBtSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBtSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    errorView.setOnClickListener(null);
    errorView = null;
  }
}
