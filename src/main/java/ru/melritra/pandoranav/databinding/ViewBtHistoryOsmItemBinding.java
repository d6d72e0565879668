/*
 * Holds typed references to the ten child views of the view_bt_history_osm_item layout, with a
 * LinearLayout as root. Control flows from either inflate overload into bind, which looks up each
 * child by ID in a fixed order. bind returns a fully populated instance or throws, so callers
 * never see a partial binding. getRoot is what a caller adds to a container or hands to a list
 * adapter.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ui.timeline.RoundTimelineView;

public final class ViewBtHistoryOsmItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final AppCompatImageView speedImage;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatImageView tempImage;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final AppCompatTextView tempText;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final RoundTimelineView tracker;

  private ViewBtHistoryOsmItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView date, @NonNull ImageView mapView,
      @NonNull AppCompatImageView speedImage, @NonNull RelativeLayout speedLayout,
      @NonNull AppCompatTextView speedText, @NonNull AppCompatImageView tempImage,
      @NonNull RelativeLayout tempLayout, @NonNull AppCompatTextView tempText,
      @NonNull AppCompatTextView time, @NonNull RoundTimelineView tracker) {
    this.rootView = rootView;
    this.date = date;
    this.mapView = mapView;
    this.speedImage = speedImage;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.tempImage = tempImage;
    this.tempLayout = tempLayout;
    this.tempText = tempText;
    this.time = time;
    this.tracker = tracker;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtHistoryOsmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the root is inflated without parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtHistoryOsmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root the parent's layout
    // parameters without adding it. The manual addView afterwards means a true flag with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.view_bt_history_osm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtHistoryOsmItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: date, mapView, the speed trio, the temp trio, time, tracker. If
    // several children are missing, only the first in this order is reported, because id is
    // overwritten before each search and the block is left at the first failure.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.mapView;
      ImageView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.speedImage;
      AppCompatImageView speedImage = rootView.findViewById(id);
      if (speedImage == null) {
        break missingId;
      }

      // speedLayout and speedImage/speedText are fetched separately from the root, so the search
      // does not depend on the image and text sitting inside the layout.
      id = R.id.speedLayout;
      RelativeLayout speedLayout = rootView.findViewById(id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedText;
      AppCompatTextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tempImage;
      AppCompatImageView tempImage = rootView.findViewById(id);
      if (tempImage == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      RelativeLayout tempLayout = rootView.findViewById(id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tempText;
      AppCompatTextView tempText = rootView.findViewById(id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tracker;
      RoundTimelineView tracker = rootView.findViewById(id);
      if (tracker == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewBtHistoryOsmItemBinding((LinearLayout) rootView, date, mapView, speedImage,
          speedLayout, speedText, tempImage, tempLayout, tempText, time, tracker);
    }
    // getResourceName turns the numeric ID back into its resource name for the message. If the ID
    // has no resource entry in these resources, this call itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
