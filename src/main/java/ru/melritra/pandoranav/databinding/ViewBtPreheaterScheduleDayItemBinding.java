/*
 * Binds the view_bt_preheater_schedule_day_item layout: a title, a control layout, and two
 * parallel slots, each with its own manage layout, switch and time text. Either inflate overload
 * creates the tree and calls bind. bind resolves all eight children by ID before constructing the
 * binding, so every field is non-null. Both slots are plain fields with no shared state, so
 * callers update each one independently.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import ru.melritra.pandoranav.R;

public final class ViewBtPreheaterScheduleDayItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autostartFirstManageLayout;

  @NonNull
  public final LinearLayout autostartSecondManageLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final AppCompatTextView firstTime;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final AppCompatTextView secondTime;

  @NonNull
  public final AppCompatTextView title;

  private ViewBtPreheaterScheduleDayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autostartFirstManageLayout,
      @NonNull LinearLayout autostartSecondManageLayout, @NonNull RelativeLayout controlLayout,
      @NonNull SwitchCompat firstSwitch, @NonNull AppCompatTextView firstTime,
      @NonNull SwitchCompat secondSwitch, @NonNull AppCompatTextView secondTime,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.autostartFirstManageLayout = autostartFirstManageLayout;
    this.autostartSecondManageLayout = autostartSecondManageLayout;
    this.controlLayout = controlLayout;
    this.firstSwitch = firstSwitch;
    this.firstTime = firstTime;
    this.secondSwitch = secondSwitch;
    this.secondTime = secondTime;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtPreheaterScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtPreheaterScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while suppressing the inflater's attach keeps layout parameters correct.
    // The later addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bt_preheater_schedule_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtPreheaterScheduleDayItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in constructor-argument order. id is reassigned before each, so the
    // exception reports the earliest missing child; for example, with both secondSwitch and title
    // absent, only secondSwitch is named.
    missingId: {
      id = R.id.autostartFirstManageLayout;
      LinearLayout autostartFirstManageLayout = rootView.findViewById(id);
      if (autostartFirstManageLayout == null) {
        break missingId;
      }

      id = R.id.autostartSecondManageLayout;
      LinearLayout autostartSecondManageLayout = rootView.findViewById(id);
      if (autostartSecondManageLayout == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      // The first slot's switch and time are independent lookups from the root, not searched
      // within autostartFirstManageLayout.
      id = R.id.firstSwitch;
      SwitchCompat firstSwitch = rootView.findViewById(id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.firstTime;
      AppCompatTextView firstTime = rootView.findViewById(id);
      if (firstTime == null) {
        break missingId;
      }

      // Second slot mirrors the first; its views are found by separate IDs, so the two slots never
      // resolve to the same view.
      id = R.id.secondSwitch;
      SwitchCompat secondSwitch = rootView.findViewById(id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.secondTime;
      AppCompatTextView secondTime = rootView.findViewById(id);
      if (secondTime == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewBtPreheaterScheduleDayItemBinding((RelativeLayout) rootView,
          autostartFirstManageLayout, autostartSecondManageLayout, controlLayout, firstSwitch,
          firstTime, secondSwitch, secondTime, title);
    }
    // The numeric ID left from the failed lookup is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
