/*
 * Wraps the container_ble_nav_loader layout so callers reach its thirteen named child views
 * through final fields instead of looking them up again. The inflate methods build the view tree
 * and pass it to bind, or a caller can call bind on a tree it already inflated. bind resolves each
 * child once, in a fixed order, and builds the object only when every lookup succeeds; otherwise
 * it throws, so a constructed instance never holds a null view.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.rubensousa.raiflatbutton.RaiflatButton;

import lj_3d.gearloadinglayout.gearViews.ThreeGearsLayout;

import ru.melritra.pandoranav.R;

public final class ContainerBleNavLoaderBinding {
  /**
   * Kept private; getRoot returns this same RelativeLayout that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RaiflatButton cancelButton;

  @NonNull
  public final LinearLayout chooserLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final RaiflatButton fileButton;

  @NonNull
  public final RaiflatButton internetButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView textCurrentV;

  @NonNull
  public final TextView textInstallV;

  @NonNull
  public final ThreeGearsLayout threeGearsLayout;

  @NonNull
  public final RaiflatButton updateButton;

  @NonNull
  public final LinearLayout updateFirmwareLayout;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument against null.
   */
  private ContainerBleNavLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RaiflatButton cancelButton, @NonNull LinearLayout chooserLayout,
      @NonNull LinearLayout contentView, @NonNull TextView errorView,
      @NonNull RaiflatButton fileButton, @NonNull RaiflatButton internetButton,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView textCurrentV, @NonNull TextView textInstallV,
      @NonNull ThreeGearsLayout threeGearsLayout, @NonNull RaiflatButton updateButton,
      @NonNull LinearLayout updateFirmwareLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chooserLayout = chooserLayout;
    this.contentView = contentView;
    this.errorView = errorView;
    this.fileButton = fileButton;
    this.internetButton = internetButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.textCurrentV = textCurrentV;
    this.textInstallV = textInstallV;
    this.threeGearsLayout = threeGearsLayout;
    this.updateButton = updateButton;
    this.updateFirmwareLayout = updateFirmwareLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root is not in any hierarchy and the caller
   * must add it.
   */
  @NonNull
  public static ContainerBleNavLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBleNavLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.container_ble_nav_loader, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found, and ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static ContainerBleNavLoaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below, with id
    // still holding the view that was missing.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view; for
      // example, if only fileButton is absent, the four checks before it pass and id holds
      // R.id.fileButton when the block exits.
      id = R.id.cancelButton;
      RaiflatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chooserLayout;
      LinearLayout chooserLayout = rootView.findViewById(id);
      if (chooserLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fileButton;
      RaiflatButton fileButton = rootView.findViewById(id);
      if (fileButton == null) {
        break missingId;
      }

      id = R.id.internetButton;
      RaiflatButton internetButton = rootView.findViewById(id);
      if (internetButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.textCurrentV;
      TextView textCurrentV = rootView.findViewById(id);
      if (textCurrentV == null) {
        break missingId;
      }

      id = R.id.textInstallV;
      TextView textInstallV = rootView.findViewById(id);
      if (textInstallV == null) {
        break missingId;
      }

      id = R.id.threeGearsLayout;
      ThreeGearsLayout threeGearsLayout = rootView.findViewById(id);
      if (threeGearsLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      RaiflatButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateFirmwareLayout;
      LinearLayout updateFirmwareLayout = rootView.findViewById(id);
      if (updateFirmwareLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ContainerBleNavLoaderBinding((RelativeLayout) rootView, cancelButton,
          chooserLayout, contentView, errorView, fileButton, internetButton, progressBar,
          progressText, textCurrentV, textInstallV, threeGearsLayout, updateButton,
          updateFirmwareLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
