/*
 * Gives typed access to the descr and title TextViews and the switchCompat SwitchCompat of an
 * inflated view_bt_setting_switch_with_descr_item layout, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which resolves the three children in order and constructs the
 * binding only when none is missing.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewBtSettingSwitchWithDescrItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descr;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  private ViewBtSettingSwitchWithDescrItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descr, @NonNull SwitchCompat switchCompat, @NonNull TextView title) {
    this.rootView = rootView;
    this.descr = descr;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtSettingSwitchWithDescrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is in no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtSettingSwitchWithDescrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. addView below does the adding when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bt_setting_switch_with_descr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtSettingSwitchWithDescrItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If descr is found but switchCompat is not, the break leaves id at R.id.switchCompat, so that
    // name goes into the message and title is never looked up.
    missingId: {
      id = R.id.descr;
      TextView descr = rootView.findViewById(id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewBtSettingSwitchWithDescrItemBinding((RelativeLayout) rootView, descr,
          switchCompat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
