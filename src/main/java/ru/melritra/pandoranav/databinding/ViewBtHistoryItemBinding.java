/*
 * Gives typed access to the five child views of the view_bt_history_item layout, so callers use
 * fields instead of searching the tree by ID. Both inflate overloads build the tree and pass it to
 * bind. Callers that already hold a tree call bind directly. bind checks every child before any
 * instance exists, so a returned binding never holds a null field.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ui.timeline.RoundTimelineView;

public final class ViewBtHistoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coordDate;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView pointId;

  @NonNull
  public final TextView trackState;

  @NonNull
  public final RoundTimelineView tracker;

  private ViewBtHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coordDate,
      @NonNull TextView date, @NonNull TextView pointId, @NonNull TextView trackState,
      @NonNull RoundTimelineView tracker) {
    this.rootView = rootView;
    this.coordDate = coordDate;
    this.date = date;
    this.pointId = pointId;
    this.trackState = trackState;
    this.tracker = tracker;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it, and false stops
    // the inflater from attaching it. Attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_bt_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched for, so a break leaves it on the first child not found,
    // and the exception below names that child.
    missingId: {
      id = R.id.coordDate;
      TextView coordDate = rootView.findViewById(id);
      if (coordDate == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pointId;
      TextView pointId = rootView.findViewById(id);
      if (pointId == null) {
        break missingId;
      }

      id = R.id.trackState;
      TextView trackState = rootView.findViewById(id);
      if (trackState == null) {
        break missingId;
      }

      id = R.id.tracker;
      RoundTimelineView tracker = rootView.findViewById(id);
      if (tracker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied tree is not a LinearLayout,
      // even when every child was found.
      return new ViewBtHistoryItemBinding((LinearLayout) rootView, coordDate, date, pointId,
          trackState, tracker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
