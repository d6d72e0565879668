/*
 * Holds typed fields for the max, min, title and value TextViews and the valueBar SeekBar of an
 * inflated view_bt_setting_short_seekbar_item layout, rooted at a LinearLayout. Callers either use
 * one of the two inflate overloads, both ending in bind, or call bind directly on an existing
 * view. bind returns an instance only after all five children are found.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewBtSettingShortSeekbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final SeekBar valueBar;

  private ViewBtSettingShortSeekbarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView max, @NonNull TextView min, @NonNull TextView title,
      @NonNull TextView value, @NonNull SeekBar valueBar) {
    this.rootView = rootView;
    this.max = max;
    this.min = min;
    this.title = title;
    this.value = value;
    this.valueBar = valueBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtSettingShortSeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView step and
    // leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtSettingShortSeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bt_setting_short_seekbar_item, parent, false);
    // The inflater was told not to attach, so this is the only attach step; it requires parent to
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtSettingShortSeekbarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. If only valueBar is absent, the four TextViews are found,
    // the break leaves id at R.id.valueBar, and the message names valueBar.
    missingId: {
      id = R.id.max;
      TextView max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = rootView.findViewById(id);
      if (min == null) {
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

      id = R.id.valueBar;
      SeekBar valueBar = rootView.findViewById(id);
      if (valueBar == null) {
        break missingId;
      }

      return new ViewBtSettingShortSeekbarItemBinding((LinearLayout) rootView, max, min, title,
          value, valueBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
