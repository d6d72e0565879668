/*
 * Holds typed fields for the switchCompat SwitchCompat, the telephoneLayout RelativeLayout, and
 * the title and value TextViews of an inflated view_bt_telephone_setting_item layout, whose root
 * is a LinearLayout. Both inflate overloads pass the tree to bind. bind looks the four children up
 * in a fixed order and builds the binding only when all exist; otherwise it throws
 * NullPointerException with the first missing ID.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewBtTelephoneSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Typed as RelativeLayout, so the view under R.id.telephoneLayout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout telephoneLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ViewBtTelephoneSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull RelativeLayout telephoneLayout,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.telephoneLayout = telephoneLayout;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtTelephoneSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtTelephoneSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout root that bind expects.
    // parent, when given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.view_bt_telephone_setting_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtTelephoneSettingItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the report: with telephoneLayout and value both missing, the break
    // happens at telephoneLayout and value is never searched.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.telephoneLayout;
      RelativeLayout telephoneLayout = rootView.findViewById(id);
      if (telephoneLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ViewBtTelephoneSettingItemBinding((LinearLayout) rootView, switchCompat,
          telephoneLayout, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
