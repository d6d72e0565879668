/*
 * Wraps the view_seekbar_item layout, a LinearLayout row with a title, value, min and max
 * TextViews and a SeekBar. Inflating builds the tree and passes its root to bind. Bind resolves
 * the five children in the order max, min, title, value, valueBar. It creates the holder only when
 * every one is found. The first absent ID becomes a NullPointerException naming it, and getRoot
 * returns the LinearLayout for the caller to place or attach.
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

public final class ViewSeekbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five public views are all found by ID under the root; none of them is the root itself.
   */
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

  private ViewSeekbarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView max,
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
  public static ViewSeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so LayoutInflater returns the inflated root for bind; a given
    // parent only supplies layout params, and attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.view_seekbar_item, parent, false);
    // The parent must be non-null when attaching, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekbarItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Each miss breaks out with id holding that ID. If max, min and title exist but value does
    // not, id is R.id.value, and valueBar is never searched, so only value is reported.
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

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // throws ClassCastException here.
      return new ViewSeekbarItemBinding((LinearLayout) rootView, max, min, title, value, valueBar);
    }
    // Turns the stored integer ID into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
