/*
 * Binds the view_bt_preheater_schedule_stop_temp_item layout around a LinearLayout root. The
 * fields are a SeekBar, a switch, a value text, min and max labels, a title and a control layout.
 * Either inflate overload produces the tree and calls bind, which resolves all seven children
 * before constructing the binding. Nothing here links the bar to the text fields; keeping them in
 * step is left to the caller.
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

import ru.melritra.pandoranav.R;

public final class ViewBtPreheaterScheduleStopTempItemBinding {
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

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final SeekBar valueBar;

  @NonNull
  public final SwitchCompat valueSwitch;

  private ViewBtPreheaterScheduleStopTempItemBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtPreheaterScheduleStopTempItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtPreheaterScheduleStopTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is the addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bt_preheater_schedule_stop_temp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtPreheaterScheduleStopTempItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved in the order controlLayout, max, min, title, value, valueBar,
      // valueSwitch. Because id is overwritten before each step, a tree lacking both min and
      // valueBar reports only min.
      id = R.id.controlLayout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      // max is checked before min, following constructor-argument order rather than range order.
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

      // valueBar is a SeekBar looked up like any other child. Its range and progress are not read
      // or set here.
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

      // Runs only once all seven children exist. The cast raises ClassCastException if the root is
      // not a LinearLayout.
      return new ViewBtPreheaterScheduleStopTempItemBinding((LinearLayout) rootView, controlLayout,
          max, min, title, value, valueBar, valueSwitch);
    }
    // The ID held at the break is the first unresolved child, turned into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
