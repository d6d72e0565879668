/*
 * Assigns a BaseViewStateActivity's optional toolbar view to its toolbar field and clears the
 * field on unbind.
 */
package ru.melritra.pandoranav.view.base.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class BaseViewStateActivity_ViewBinding implements Unbinder {
  private BaseViewStateActivity target;

  @UiThread
  public BaseViewStateActivity_ViewBinding(BaseViewStateActivity target) {
    // Uses the window's decor view as the search root, so the toolbar is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewStateActivity_ViewBinding(BaseViewStateActivity target, View source) {
    this.target = target;

    // If the layout has no R.id.toolbar, toolbar stays null; this is why setUpToolbar and
    // setToolbarTitle check it.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseViewStateActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
