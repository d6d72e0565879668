/*
 * ButterKnife binding for BaseLceActivity. It finds the toolbar by id in the given view, by
 * default the window's decor view, and stores it in the activity's field, failing if the view is
 * missing or of another type. unbind clears the field once and throws if called again.
 */
package ru.melritra.pandoranav.view.base.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class BaseLceActivity_ViewBinding implements Unbinder {
  private BaseLceActivity target;

  @UiThread
  public BaseLceActivity_ViewBinding(BaseLceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLceActivity_ViewBinding(BaseLceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseLceActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
