/*
 * Binds the RHM item layout, whose root is a CardView, to twelve child views. Besides the address,
 * name, signal and state text fields and the icon, it has an engine image and value pair and
 * separate main, state and background layouts. Both inflate methods end in bind. bind looks up
 * each child once in a fixed order and throws naming the first one missing, so an instance never
 * has an unset field. getRoot() returns the CardView cast from the view given to bind.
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

public final class ViewImmoRhmItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatImageView engineImage;

  @NonNull
  public final AppCompatTextView engineValue;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView rssiLevel;

  @NonNull
  public final AppCompatTextView rssiTitle;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final View statusDivider;

  private ViewImmoRhmItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView address, @NonNull RelativeLayout background,
      @NonNull AppCompatImageView engineImage, @NonNull AppCompatTextView engineValue,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView rssiLevel,
      @NonNull AppCompatTextView rssiTitle, @NonNull AppCompatTextView state,
      @NonNull RelativeLayout stateLayout, @NonNull View statusDivider) {
    this.rootView = rootView;
    this.address = address;
    this.background = background;
    this.engineImage = engineImage;
    this.engineValue = engineValue;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.name = name;
    this.rssiLevel = rssiLevel;
    this.rssiTitle = rssiTitle;
    this.state = state;
    this.stateLayout = stateLayout;
    this.statusDivider = statusDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImmoRhmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout parameters come from one; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImmoRhmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attach is false so inflate returns the new
    // root and not the parent. The addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_immo_rhm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImmoRhmItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id at that view's ID. If both engineImage
    // and state were missing, only engineImage would be named, since it is checked first.
    missingId: {
      id = R.id.address;
      // The target type is inferred from the assignment, so a view with this ID but another class
      // throws ClassCastException rather than reaching the null check.
      AppCompatTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.engineImage;
      AppCompatImageView engineImage = rootView.findViewById(id);
      if (engineImage == null) {
        break missingId;
      }

      id = R.id.engineValue;
      // engineValue follows engineImage, so a layout with the image but not its value fails here.
      AppCompatTextView engineValue = rootView.findViewById(id);
      if (engineValue == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.stateLayout;
      // stateLayout is looked up after state, so state's absence is reported first when both are
      // absent.
      RelativeLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.statusDivider;
      // Typed as plain View, so any view class with this ID passes.
      View statusDivider = rootView.findViewById(id);
      if (statusDivider == null) {
        break missingId;
      }

      // The CardView cast comes only after all twelve lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ViewImmoRhmItemBinding((CardView) rootView, address, background, engineImage,
          engineValue, icon, mainLayout, name, rssiLevel, rssiTitle, state, stateLayout,
          statusDivider);
    }
    // getResourceName turns the failing numeric ID into its resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
