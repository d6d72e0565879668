/*
 * Binds the container_ble_loader layout, whose root is a RelativeLayout, with thirteen required
 * child views. These are four RaiflatButton views (cancel, file, internet and update), a
 * ThreeGearsLayout, a progress bar with progress text, an error text, the texts textCurrentV and
 * textInstallV, and three LinearLayouts: chooserLayout, contentView and updateFirmwareLayout.
 * Inflate builds the tree and calls bind, which looks each view up by id in a fixed order and
 * either fills the binding or throws, naming the first id it could not find.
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

public final class ContainerBleLoaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four RaiflatButton fields; bind fails if the type at this id in the layout cannot be
   * assigned to RaiflatButton.
   */
  @NonNull
  public final RaiflatButton cancelButton;

  @NonNull
  public final LinearLayout chooserLayout;

  /**
   * A LinearLayout here, while other bindings hold a RelativeLayout under the same contentView id;
   * each field takes its type from its own layout.
   */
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

  /**
   * A ThreeGearsLayout; bind only checks that it is present.
   */
  @NonNull
  public final ThreeGearsLayout threeGearsLayout;

  @NonNull
  public final RaiflatButton updateButton;

  @NonNull
  public final LinearLayout updateFirmwareLayout;

  /**
   * Only bind calls this, after every lookup has succeeded; its parameters follow field order, so
   * a new view changes the fields, this list, the assignments and the call in bind together.
   */
  private ContainerBleLoaderBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ContainerBleLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBleLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView lets the parent supply layout
    // parameters while attaching only when asked.
    View root = inflater.inflate(R.layout.container_ble_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBleLoaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to that view's id, while
    // success returns from within, so the lines after the block run only on failure.
    missingId: {
      // Order decides which view is reported: if both cancelButton and updateFirmwareLayout were
      // missing, the exception names cancelButton.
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

      // All thirteen views are present at this point; the cast requires the bound view to be a
      // RelativeLayout.
      return new ContainerBleLoaderBinding((RelativeLayout) rootView, cancelButton, chooserLayout,
          contentView, errorView, fileButton, internetButton, progressBar, progressText,
          textCurrentV, textInstallV, threeGearsLayout, updateButton, updateFirmwareLayout);
    }
    // getResourceName converts the id into its package:type/entry name, so the message names the
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
