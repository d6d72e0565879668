/*
 * Binds the actvity_history_event layout: a CoordinatorLayout root and nineteen required child
 * views. Among them are an app bar, a map container, a floating action button named location, a
 * date text, and image and text views for coord, location, speed, temp and type, each of the last
 * three also with its own layout. Inflate builds the view tree and hands it to bind, which finds
 * every child by id in a fixed order. Bind then either passes them all to the private constructor
 * or throws, naming the first id it could not find. The public final fields give callers each view
 * without further lookups.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melritra.pandoranav.R;

public final class ActvityHistoryEventBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A RelativeLayout in this layout, while the contentView id is a LinearLayout in the ble loader
   * binding; each binding's field type follows its own layout.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatImageView coordImage;

  @NonNull
  public final AppCompatTextView coordText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Typed as a FloatingActionButton despite its name; it is the only button this binding holds.
   */
  @NonNull
  public final FloatingActionButton location;

  @NonNull
  public final AppCompatImageView locationImage;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final LinearLayout mainInfoLayout;

  /**
   * A FrameLayout that bind only checks for presence; nothing here fills it.
   */
  @NonNull
  public final FrameLayout mapContainer;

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
  public final AppCompatImageView typeImage;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Receives views that bind has already checked for null, in field order; adding a view means
   * changing the fields, this parameter list, the assignments and the call in bind together.
   */
  private ActvityHistoryEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout contentView,
      @NonNull AppCompatImageView coordImage, @NonNull AppCompatTextView coordText,
      @NonNull AppCompatTextView dateText, @NonNull FloatingActionButton location,
      @NonNull AppCompatImageView locationImage, @NonNull AppCompatTextView locationText,
      @NonNull LinearLayout mainInfoLayout, @NonNull FrameLayout mapContainer,
      @NonNull AppCompatImageView speedImage, @NonNull RelativeLayout speedLayout,
      @NonNull AppCompatTextView speedText, @NonNull AppCompatImageView tempImage,
      @NonNull RelativeLayout tempLayout, @NonNull AppCompatTextView tempText,
      @NonNull AppCompatImageView typeImage, @NonNull RelativeLayout typeLayout,
      @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentView = contentView;
    this.coordImage = coordImage;
    this.coordText = coordText;
    this.dateText = dateText;
    this.location = location;
    this.locationImage = locationImage;
    this.locationText = locationText;
    this.mainInfoLayout = mainInfoLayout;
    this.mapContainer = mapContainer;
    this.speedImage = speedImage;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.tempImage = tempImage;
    this.tempLayout = tempLayout;
    this.tempText = tempText;
    this.typeImage = typeImage;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must attach getRoot itself, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityHistoryEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Order matters only for the error message: if both appbar and typeText were missing, id
      // would stop at appbar and the exception would name appbar.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.location;
      FloatingActionButton location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationImage;
      AppCompatImageView locationImage = rootView.findViewById(id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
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

      id = R.id.speedImage;
      AppCompatImageView speedImage = rootView.findViewById(id);
      if (speedImage == null) {
        break missingId;
      }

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

      id = R.id.typeImage;
      AppCompatImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      RelativeLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeText;
      AppCompatTextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast requires the bound view to
      // be a CoordinatorLayout.
      return new ActvityHistoryEventBinding((CoordinatorLayout) rootView, appbar, contentView,
          coordImage, coordText, dateText, location, locationImage, locationText, mainInfoLayout,
          mapContainer, speedImage, speedLayout, speedText, tempImage, tempLayout, tempText,
          typeImage, typeLayout, typeText);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
