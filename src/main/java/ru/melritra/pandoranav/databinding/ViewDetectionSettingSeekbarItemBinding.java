/*
 * Binds the views of the seekbar setting layout to typed fields: four TextView labels (title, min,
 * max and value) and the valueBar SeekBar. Both inflate methods end in bind, and a caller can also
 * pass an already inflated view to bind directly. bind looks up every child once and throws if any
 * is missing, so an instance never has an unset field.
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

public final class ViewDetectionSettingSeekbarItemBinding implements ViewBinding {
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

  private ViewDetectionSettingSeekbarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView max, @NonNull TextView min, @NonNull TextView title, @NonNull TextView value,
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
  public static ViewDetectionSettingSeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from one and is not added
    // to any hierarchy; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetectionSettingSeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout parameters, but attach is false so inflate
    // returns the new root and not the parent. The root is then added by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_detection_setting_seekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetectionSettingSeekbarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID that failed, so the code below can
    // name that view.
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

      // This cast runs only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewDetectionSettingSeekbarItemBinding((LinearLayout) rootView, max, min, title,
          value, valueBar);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
