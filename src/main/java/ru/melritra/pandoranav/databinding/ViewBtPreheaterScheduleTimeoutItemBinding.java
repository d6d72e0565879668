/*
 * Wraps an inflated view_bt_preheater_schedule_timeout_item layout, whose root is a LinearLayout,
 * with typed fields for its seven required children. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up every child by ID and constructs the binding only when all of
 * them are found, throwing otherwise, so no instance ever holds a null field.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewBtPreheaterScheduleTimeoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView title;

  /**
   * Declared as AppCompatTextView, so the view under R.id.value must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final SeekBar valueBar;

  @NonNull
  public final SwitchCompat valueSwitch;

  private ViewBtPreheaterScheduleTimeoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull TextView max, @NonNull TextView min,
      @NonNull TextView title, @NonNull AppCompatTextView value, @NonNull SeekBar valueBar,
      @NonNull SwitchCompat valueSwitch) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.max = max;
    this.min = min;
    this.title = title;
    this.value = value;
    this.valueBar = valueBar;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtPreheaterScheduleTimeoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtPreheaterScheduleTimeoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root, not the parent; a
    // non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.view_bt_preheater_schedule_timeout_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtPreheaterScheduleTimeoutItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the ID just tried. For example, if controlLayout and max are
    // found but min is not, the message names min and the last four children are never searched.
    missingId: {
      id = R.id.controlLayout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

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
      AppCompatTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueBar;
      SeekBar valueBar = rootView.findViewById(id);
      if (valueBar == null) {
        break missingId;
      }

      id = R.id.valueSwitch;
      SwitchCompat valueSwitch = rootView.findViewById(id);
      if (valueSwitch == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ViewBtPreheaterScheduleTimeoutItemBinding((LinearLayout) rootView, controlLayout,
          max, min, title, value, valueBar, valueSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
