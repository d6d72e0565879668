/*
 * Binds the view_bt_preheater_schedule_every_day_item layout: a single schedule slot of manage
 * layout, switch and time text, plus a control layout and title. The slot's views are fields only,
 * with no shared state. Flow runs from either inflate overload into bind, which looks up all five
 * children and throws on the first absent one. A successful bind guarantees non-null fields and a
 * RelativeLayout root.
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

public final class ViewBtPreheaterScheduleEveryDayItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autostartManageLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final SwitchCompat timeSwitch;

  @NonNull
  public final AppCompatTextView title;

  private ViewBtPreheaterScheduleEveryDayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autostartManageLayout, @NonNull RelativeLayout controlLayout,
      @NonNull AppCompatTextView time, @NonNull SwitchCompat timeSwitch,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.autostartManageLayout = autostartManageLayout;
    this.controlLayout = controlLayout;
    this.time = time;
    this.timeSwitch = timeSwitch;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtPreheaterScheduleEveryDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated standalone and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtPreheaterScheduleEveryDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only through the addView below, so the inflater never attaches. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bt_preheater_schedule_every_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtPreheaterScheduleEveryDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: autostartManageLayout, controlLayout, time, timeSwitch, title. Whichever of
    // these is first missing is the one named in the exception.
    missingId: {
      id = R.id.autostartManageLayout;
      LinearLayout autostartManageLayout = rootView.findViewById(id);
      if (autostartManageLayout == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      // time and timeSwitch are resolved from the root independently, so they need not sit inside
      // autostartManageLayout to be found.
      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeSwitch;
      SwitchCompat timeSwitch = rootView.findViewById(id);
      if (timeSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of another type than RelativeLayout fails this cast with ClassCastException, after
      // all lookups have passed.
      return new ViewBtPreheaterScheduleEveryDayItemBinding((RelativeLayout) rootView,
          autostartManageLayout, controlLayout, time, timeSwitch, title);
    }
    // Resolves the failed ID to its resource name; an ID with no matching resource makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
