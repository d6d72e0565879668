/*
 * Assigns a BaseMvpActivity's optional toolbar view to its toolbar field and clears that field
 * again on unbind.
 */
package ru.melritra.pandoranav.view.base.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class BaseMvpActivity_ViewBinding implements Unbinder {
  private BaseMvpActivity target;

  @UiThread
  public BaseMvpActivity_ViewBinding(BaseMvpActivity target) {
    // Searches from the window's decor view, so a toolbar anywhere in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMvpActivity_ViewBinding(BaseMvpActivity target, View source) {
    this.target = target;

    // This lookup is optional: with no R.id.toolbar in the layout, toolbar stays null instead of
    // throwing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseMvpActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
