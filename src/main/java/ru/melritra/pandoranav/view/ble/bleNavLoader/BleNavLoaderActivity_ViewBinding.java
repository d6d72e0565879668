/*
 * Connects BleNavLoaderActivity's annotated view fields and click handlers to the views under a
 * given root, and undoes this on unbind. The constructor looks up each required view by id,
 * failing with an error that names the field or method when a view is missing or of the wrong
 * type. It also sets debouncing click listeners that call the activity's startUpdate, cancel,
 * onFileButtonClick and onInternetButtonClick. The clicked views are kept so unbind can remove
 * their listeners; unbind also nulls every bound field on the activity and may run only once.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rubensousa.raiflatbutton.RaiflatButton;

import lj_3d.gearloadinglayout.gearViews.ThreeGearsLayout;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_ViewBinding;

public class BleNavLoaderActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BleNavLoaderActivity target;

  private View updateButtonView;
  private View cancelButtonView;
  private View fileButtonView;
  private View internetButtonView;

  @UiThread
  public BleNavLoaderActivity_ViewBinding(BleNavLoaderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleNavLoaderActivity_ViewBinding(final BleNavLoaderActivity target, View source) {
    // The base class binds its own views from the same root first.
    super(target, source);

    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.chooserLayout = Utils.findRequiredViewAsType(source, R.id.chooserLayout, "field 'chooserLayout'", LinearLayout.class);
    target.updateFirmwareLayout = Utils.findRequiredViewAsType(source, R.id.updateFirmwareLayout, "field 'updateFirmwareLayout'", LinearLayout.class);
    target.textCurrentV = Utils.findRequiredViewAsType(source, R.id.textCurrentV, "field 'textCurrentV'", TextView.class);
    target.textInstallV = Utils.findRequiredViewAsType(source, R.id.textInstallV, "field 'textInstallV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.threeGearsLayout = Utils.findRequiredViewAsType(source, R.id.threeGearsLayout, "field 'threeGearsLayout'", ThreeGearsLayout.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    View view;
    // Clickable views are found untyped and then cast, so the same view can be stored in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.updateButton, "field 'updateButton' and method 'startUpdate'");
    target.updateButton = Utils.castView(view, R.id.updateButton, "field 'updateButton'", RaiflatButton.class);
    updateButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call startUpdate
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'cancel'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", RaiflatButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // fileButton and internetButton have no field on the activity; only their listeners are set,
    // and the views are kept here for removal.
    view = Utils.findRequiredView(source, R.id.fileButton, "method 'onFileButtonClick'");
    fileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.internetButton, "method 'onInternetButtonClick'");
    internetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInternetButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BleNavLoaderActivity target = this.target;
    // A second unbind fails fast instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.errorView = null;
    target.chooserLayout = null;
    target.updateFirmwareLayout = null;
    target.textCurrentV = null;
    target.textInstallV = null;
    target.progressBar = null;
    target.threeGearsLayout = null;
    target.progressText = null;
    target.updateButton = null;
    target.cancelButton = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listener classes.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    fileButtonView.setOnClickListener(null);
    fileButtonView = null;
    internetButtonView.setOnClickListener(null);
    internetButtonView = null;

    super.unbind();
  }
}
