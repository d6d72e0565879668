/*
 * Binds the four layout views that BleControlActivity marks with @BindView and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the search root, and the
 * base binding handles the fields of BaseMvpActivity.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_ViewBinding;

public class BleControlActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BleControlActivity target;

  public BleControlActivity_ViewBinding(BleControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BleControlActivity_ViewBinding(BleControlActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if source lacks the id or the view found there has
    // another type.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'navView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BleControlActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.drawerLayout = null;
    target.navView = null;
    target.toolbar = null;

    super.unbind();
  }
}
