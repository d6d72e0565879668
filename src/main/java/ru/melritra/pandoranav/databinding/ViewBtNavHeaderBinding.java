/*
 * Binds the view_bt_nav_header layout. bind looks up two text children by ID. The third field is
 * the root itself, cast rather than searched for. Either inflate overload produces the tree and
 * delegates to bind.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class ViewBtNavHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout headerBackgroundLayout;

  private ViewBtNavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceName, @NonNull RelativeLayout headerBackgroundLayout) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.headerBackgroundLayout = headerBackgroundLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.view_bt_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtNavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only deviceAddress and deviceName can trigger the missing-ID exception. No ID lookup guards
    // the background layout.
    missingId: {
      id = R.id.deviceAddress;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      // The root view itself serves as the header background layout
      RelativeLayout headerBackgroundLayout = (RelativeLayout) rootView;
      // rootView and headerBackgroundLayout reference the same object, so changes through either
      // field affect the same view. A root of any other type than RelativeLayout fails here with
      // ClassCastException rather than the missing-ID exception.
      return new ViewBtNavHeaderBinding((RelativeLayout) rootView, deviceAddress, deviceName,
          headerBackgroundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
