/*
 * Binds the actvity_track_event layout: a CoordinatorLayout root and fourteen required child
 * views. Among them are an app bar, a map container, a recycler view, a date text, and image and
 * text views for battery, coord and temp. Speed has only speedLayout, without the speed image and
 * text that the history event binding holds. Inflate builds the tree and calls bind, which looks
 * up each id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.melritra.pandoranav.R;

public final class ActvityTrackEventBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView batteryImage;

  @NonNull
  public final AppCompatTextView batteryText;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatImageView coordImage;

  @NonNull
  public final AppCompatTextView coordText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LinearLayout mainInfoLayout;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The only RecyclerView among these bindings; bind checks only that it exists, and its adapter
   * and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required even though this binding has no speed image or text; removing the id from the layout
   * would make bind throw.
   */
  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final AppCompatImageView tempImage;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final AppCompatTextView tempText;

  /**
   * Views arrive already checked for null by bind, in field order; a new view needs a field, a
   * parameter, an assignment and a matching lookup in bind.
   */
  private ActvityTrackEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView batteryImage,
      @NonNull AppCompatTextView batteryText, @NonNull RelativeLayout contentView,
      @NonNull AppCompatImageView coordImage, @NonNull AppCompatTextView coordText,
      @NonNull AppCompatTextView dateText, @NonNull LinearLayout mainInfoLayout,
      @NonNull FrameLayout mapContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout speedLayout, @NonNull AppCompatImageView tempImage,
      @NonNull RelativeLayout tempLayout, @NonNull AppCompatTextView tempText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.batteryImage = batteryImage;
    this.batteryText = batteryText;
    this.contentView = contentView;
    this.coordImage = coordImage;
    this.coordText = coordText;
    this.dateText = dateText;
    this.mainInfoLayout = mainInfoLayout;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
    this.speedLayout = speedLayout;
    this.tempImage = tempImage;
    this.tempLayout = tempLayout;
    this.tempText = tempText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityTrackEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens in the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_track_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityTrackEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup leaves id at the missing view's id and breaks here; success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order, so if both appbar and tempText were missing, the exception
      // names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.batteryImage;
      AppCompatImageView batteryImage = rootView.findViewById(id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.batteryText;
      AppCompatTextView batteryText = rootView.findViewById(id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.coordImage;
      AppCompatImageView coordImage = rootView.findViewById(id);
      if (coordImage == null) {
        break missingId;
      }

      id = R.id.coordText;
      AppCompatTextView coordText = rootView.findViewById(id);
      if (coordText == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mainInfoLayout;
      LinearLayout mainInfoLayout = rootView.findViewById(id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so each view may sit at any depth,
      // not only as a direct child.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      RelativeLayout speedLayout = rootView.findViewById(id);
      if (speedLayout == null) {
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

      // The cast requires the bound view to be a CoordinatorLayout; any other root type fails with
      // ClassCastException.
      return new ActvityTrackEventBinding((CoordinatorLayout) rootView, appbar, batteryImage,
          batteryText, contentView, coordImage, coordText, dateText, mainInfoLayout, mapContainer,
          recyclerView, speedLayout, tempImage, tempLayout, tempText);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
