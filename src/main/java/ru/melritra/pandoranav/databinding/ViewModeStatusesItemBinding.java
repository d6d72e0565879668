/*
 * Wraps the view_mode_statuses_item layout, one row with a title, a SwitchCompat inside a
 * LinearLayout, and a value text, under a RelativeLayout root. Inflating builds the tree and
 * passes its root to bind. Bind finds the four children in a fixed order, and a miss on any of
 * them exits before the holder is created. The exception then names the ID of the first absent
 * view. Every field is set once in the private constructor, and getRoot returns the row for
 * placing in a container.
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
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewModeStatusesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final AppCompatTextView switchValue;

  @NonNull
  public final AppCompatTextView title;

  private ViewModeStatusesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull LinearLayout switchLayout,
      @NonNull AppCompatTextView switchValue, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.switchLayout = switchLayout;
    this.switchValue = switchValue;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeStatusesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not generated by a container, and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeStatusesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not the parent, is returned and bound; the parent
    // only shapes layout params, and attaching happens below when asked for.
    View root = inflater.inflate(R.layout.view_mode_statuses_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeStatusesItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Order is switchCompat, switchLayout, switchValue, title; the first miss breaks out with id
    // left at that ID. For example, if switchCompat and switchLayout exist but switchValue does
    // not, the message names switchValue, and title is never searched.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchValue;
      AppCompatTextView switchValue = rootView.findViewById(id);
      if (switchValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ViewModeStatusesItemBinding((RelativeLayout) rootView, switchCompat, switchLayout,
          switchValue, title);
    }
    // Converts the failed integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
