/*
 * Wraps dialog_select_activation_period, whose LinearLayout root holds a date text view and three
 * NumberPickers for days, hours and minutes. inflate creates the tree and passes it to bind. bind
 * finds the four views in order and throws naming the first one missing, so every field of a
 * returned instance is set.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class DialogSelectActivationPeriodBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minPicker;

  private DialogSelectActivationPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull NumberPicker dayPicker, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minPicker) {
    this.rootView = rootView;
    this.date = date;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minPicker = minPicker;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectActivationPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectActivationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; it is added to parent
    // afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_activation_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectActivationPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break reports the right view; for example,
    // with hourPicker missing, id holds R.id.hourPicker.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPicker dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minPicker;
      NumberPicker minPicker = rootView.findViewById(id);
      if (minPicker == null) {
        break missingId;
      }

      // Reached only when date and all three pickers are found.
      return new DialogSelectActivationPeriodBinding((LinearLayout) rootView, date, dayPicker,
          hourPicker, minPicker);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
