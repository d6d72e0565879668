/*
 * Gives typed access to the max, min, title and value TextViews and the SeekBar of an inflated
 * view_bt_setting_byte_seekbar_item layout, whose root is a LinearLayout. Both inflate overloads
 * produce the view tree and pass it to bind. bind resolves the five children in a fixed order and
 * constructs the binding only if all of them exist, so every field is non-null.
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

public final class ViewBtSettingByteSeekbarItemBinding implements ViewBinding {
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

  private ViewBtSettingByteSeekbarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView max,
      @NonNull TextView min, @NonNull TextView title, @NonNull TextView value,
      @NonNull SeekBar valueBar) {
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
  public static ViewBtSettingByteSeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtSettingByteSeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; passing parent only supplies layout params.
    // Attaching happens below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_bt_setting_byte_seekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtSettingByteSeekbarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order max, min, title, value, valueBar decides which ID is reported when several
    // are absent. With both min and valueBar missing, the break happens at min and the message
    // names min.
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

      return new ViewBtSettingByteSeekbarItemBinding((LinearLayout) rootView, max, min, title,
          value, valueBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
