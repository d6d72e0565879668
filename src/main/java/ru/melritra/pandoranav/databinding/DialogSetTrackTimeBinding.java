/*
 * Wraps the dialog_set_track_time layout, whose root is a LinearLayout, in an object that holds
 * direct references to its two NumberPickers and two TextViews. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID once and either returns the
 * binding or throws a NullPointerException naming the first ID it could not find. Callers then
 * read the public final fields instead of searching the tree again.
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

public final class DialogSetTrackTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final TextView message;

  @NonNull
  public final NumberPicker minPicker;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogSetTrackTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker hourPicker, @NonNull TextView message, @NonNull NumberPicker minPicker,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.message = message;
    this.minPicker = minPicker;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTrackTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTrackTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root gets layout parameters suited to it. Attachment is
    // left false so inflate returns the layout root rather than the parent, and addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_track_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTrackTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.hourPicker;
      NumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.minPicker;
      NumberPicker minPicker = rootView.findViewById(id);
      if (minPicker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogSetTrackTimeBinding((LinearLayout) rootView, hourPicker, message, minPicker,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
