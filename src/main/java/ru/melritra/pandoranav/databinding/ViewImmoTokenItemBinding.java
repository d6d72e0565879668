/*
 * Turns the view_immo_token_item layout into one immutable holder of typed views. Inflating builds
 * the tree and passes its root to bind. Bind finds thirteen children by ID and casts the root to
 * CardView. Callers can also call bind on a tree inflated elsewhere and then read the public
 * fields to fill in the card. Each field is assigned once in the private constructor, so every
 * reference in a holder points into the same tree. A missing child stops binding with a
 * NullPointerException that names the first absent ID.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewImmoTokenItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; every public view below is a descendant of it or
   * the root itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatImageView batteryImage;

  @NonNull
  public final AppCompatTextView batteryValue;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView pressStatus;

  @NonNull
  public final AppCompatTextView rssiLevel;

  @NonNull
  public final AppCompatTextView rssiTitle;

  @NonNull
  public final AppCompatTextView state;

  /**
   * Typed as plain View, so any widget class carrying the statusDivider ID satisfies the lookup.
   */
  @NonNull
  public final View statusDivider;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned non-null.
   */
  private ViewImmoTokenItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView address,
      @NonNull RelativeLayout background, @NonNull AppCompatImageView batteryImage,
      @NonNull AppCompatTextView batteryValue, @NonNull AppCompatImageView icon,
      @NonNull RelativeLayout infoLayout, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView pressStatus,
      @NonNull AppCompatTextView rssiLevel, @NonNull AppCompatTextView rssiTitle,
      @NonNull AppCompatTextView state, @NonNull View statusDivider) {
    this.rootView = rootView;
    this.address = address;
    this.background = background;
    this.batteryImage = batteryImage;
    this.batteryValue = batteryValue;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.name = name;
    this.pressStatus = pressStatus;
    this.rssiLevel = rssiLevel;
    this.rssiTitle = rssiTitle;
    this.state = state;
    this.statusDivider = statusDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type rather than the interface's View, so callers get the card without
    // casting.
    return rootView;
  }

  @NonNull
  public static ViewImmoTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached;
    // the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImmoTokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so LayoutInflater uses the parent only to
    // build the root's layout params and returns the inflated root, which is what bind needs; the
    // parent would be returned instead if attaching here.
    View root = inflater.inflate(R.layout.view_immo_token_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all thirteen IDs and whose root is a CardView; a root of another
   * type passes every lookup and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ViewImmoTokenItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block and skips the return, leaving id set to
    // the ID just tried. For example, if address and background resolve but batteryImage does not,
    // id equals R.id.batteryImage when control reaches the code after the block.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.batteryImage;
      AppCompatImageView batteryImage = rootView.findViewById(id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.batteryValue;
      AppCompatTextView batteryValue = rootView.findViewById(id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pressStatus;
      AppCompatImageView pressStatus = rootView.findViewById(id);
      if (pressStatus == null) {
        break missingId;
      }

      id = R.id.rssiLevel;
      AppCompatTextView rssiLevel = rootView.findViewById(id);
      if (rssiLevel == null) {
        break missingId;
      }

      id = R.id.rssiTitle;
      AppCompatTextView rssiTitle = rootView.findViewById(id);
      if (rssiTitle == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.statusDivider;
      View statusDivider = rootView.findViewById(id);
      if (statusDivider == null) {
        break missingId;
      }

      return new ViewImmoTokenItemBinding((CardView) rootView, address, background, batteryImage,
          batteryValue, icon, infoLayout, mainLayout, name, pressStatus, rssiLevel, rssiTitle,
          state, statusDivider);
    }
    // getResourceName yields the full package:type/entry name, so the exception text identifies
    // the layout ID by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
