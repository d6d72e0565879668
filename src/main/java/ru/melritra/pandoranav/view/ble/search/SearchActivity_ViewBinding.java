/*
 * Binds SearchActivity's RecyclerView from a root view after the base class has bound its own
 * views, and on unbind clears that field before handing over to the base class.
 */
package ru.melritra.pandoranav.view.ble.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_ViewBinding;

/**
 * ButterKnife binding for the search screen: the device list, on top of the toolbar bound by the
 * base class.
 */
public class SearchActivity_ViewBinding extends BaseLceActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the layout under source has no R.id.recyclerView or that view is not a
    // RecyclerView; the field name goes into the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails loudly, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
