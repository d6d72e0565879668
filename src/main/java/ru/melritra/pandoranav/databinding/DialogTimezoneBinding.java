/*
 * Binds the dialog_timezone layout, rooted at a LinearLayout, to one object holding a date
 * TextView and two NumberPickers named for hours and minutes. Both inflate overloads end in bind.
 * bind resolves each child by ID in field order and returns the binding, or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class DialogTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minPicker;

  private DialogTimezoneBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minPicker) {
    this.rootView = rootView;
    this.date = date;
    this.hourPicker = hourPicker;
    this.minPicker = minPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimezoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.date;
      // findViewById searches rootView and its descendants. If the match is not a TextView, the
      // assignment throws ClassCastException instead of breaking out of the block.
      TextView date = rootView.findViewById(id);
      if (date == null) {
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

      // Reached only when all three lookups succeeded, so every field of the result is non-null.
      return new DialogTimezoneBinding((LinearLayout) rootView, date, hourPicker, minPicker);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
