/*
 * Wraps the view_in_rhm_settings_item layout in a holder of ten typed child views under a
 * RelativeLayout root. The views form two parallel groups of five, one for input polarity and one
 * for input type. Each group has a row layout, a SwitchCompat, a LinearLayout around the switch, a
 * value text and a title. Inflating hands the new tree to bind, which resolves the children in a
 * fixed order and builds the holder only when all are present. The first missing ID is turned into
 * a NullPointerException naming it.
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

public final class ViewInRhmSettingsItemBinding implements ViewBinding {
  /**
   * The tree's root, exposed only through getRoot; all ten public fields are looked up beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five polarity-group fields start here; the input-type fields from inputTypeLayout onward
   * mirror them one for one.
   */
  @NonNull
  public final RelativeLayout inputPolarityLayout;

  @NonNull
  public final SwitchCompat inputPolaritySwitchCompat;

  @NonNull
  public final LinearLayout inputPolaritySwitchLayout;

  @NonNull
  public final AppCompatTextView inputPolaritySwitchValue;

  @NonNull
  public final AppCompatTextView inputPolarityTitle;

  @NonNull
  public final RelativeLayout inputTypeLayout;

  @NonNull
  public final LinearLayout inputTypeLayoutSwitchLayout;

  @NonNull
  public final AppCompatTextView inputTypeLayoutTitle;

  @NonNull
  public final SwitchCompat inputTypeSwitchCompat;

  @NonNull
  public final AppCompatTextView inputTypeSwitchValue;

  /**
   * Reachable only from bind, which passes arguments already checked for null and taken from a
   * single tree.
   */
  private ViewInRhmSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout inputPolarityLayout,
      @NonNull SwitchCompat inputPolaritySwitchCompat,
      @NonNull LinearLayout inputPolaritySwitchLayout,
      @NonNull AppCompatTextView inputPolaritySwitchValue,
      @NonNull AppCompatTextView inputPolarityTitle, @NonNull RelativeLayout inputTypeLayout,
      @NonNull LinearLayout inputTypeLayoutSwitchLayout,
      @NonNull AppCompatTextView inputTypeLayoutTitle,
      @NonNull SwitchCompat inputTypeSwitchCompat,
      @NonNull AppCompatTextView inputTypeSwitchValue) {
    this.rootView = rootView;
    this.inputPolarityLayout = inputPolarityLayout;
    this.inputPolaritySwitchCompat = inputPolaritySwitchCompat;
    this.inputPolaritySwitchLayout = inputPolaritySwitchLayout;
    this.inputPolaritySwitchValue = inputPolaritySwitchValue;
    this.inputPolarityTitle = inputPolarityTitle;
    this.inputTypeLayout = inputTypeLayout;
    this.inputTypeLayoutSwitchLayout = inputTypeLayoutSwitchLayout;
    this.inputTypeLayoutTitle = inputTypeLayoutTitle;
    this.inputTypeSwitchCompat = inputTypeSwitchCompat;
    this.inputTypeSwitchValue = inputTypeSwitchValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, matching the cast applied to the root in bind.
    return rootView;
  }

  @NonNull
  public static ViewInRhmSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips both the parent and attaching, so the root is inflated without container layout params
    // and left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInRhmSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for the
    // root while still returning the inflated root, not the parent, for bind.
    View root = inflater.inflate(R.layout.view_in_rhm_settings_item, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as one from inflate; its root must be a
   * RelativeLayout, or the cast at construction throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ViewInRhmSettingsItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, and a break exits with id still holding the failed ID. If
    // the first nine children resolve and inputTypeSwitchValue does not, id is
    // R.id.inputTypeSwitchValue. The message then names that view, even if other IDs are absent
    // too.
    missingId: {
      id = R.id.inputPolarityLayout;
      RelativeLayout inputPolarityLayout = rootView.findViewById(id);
      if (inputPolarityLayout == null) {
        break missingId;
      }

      id = R.id.inputPolaritySwitchCompat;
      SwitchCompat inputPolaritySwitchCompat = rootView.findViewById(id);
      if (inputPolaritySwitchCompat == null) {
        break missingId;
      }

      id = R.id.inputPolaritySwitchLayout;
      LinearLayout inputPolaritySwitchLayout = rootView.findViewById(id);
      if (inputPolaritySwitchLayout == null) {
        break missingId;
      }

      id = R.id.inputPolaritySwitchValue;
      AppCompatTextView inputPolaritySwitchValue = rootView.findViewById(id);
      if (inputPolaritySwitchValue == null) {
        break missingId;
      }

      id = R.id.inputPolarityTitle;
      AppCompatTextView inputPolarityTitle = rootView.findViewById(id);
      if (inputPolarityTitle == null) {
        break missingId;
      }

      id = R.id.inputTypeLayout;
      RelativeLayout inputTypeLayout = rootView.findViewById(id);
      if (inputTypeLayout == null) {
        break missingId;
      }

      id = R.id.inputTypeLayoutSwitchLayout;
      LinearLayout inputTypeLayoutSwitchLayout = rootView.findViewById(id);
      if (inputTypeLayoutSwitchLayout == null) {
        break missingId;
      }

      id = R.id.inputTypeLayoutTitle;
      AppCompatTextView inputTypeLayoutTitle = rootView.findViewById(id);
      if (inputTypeLayoutTitle == null) {
        break missingId;
      }

      id = R.id.inputTypeSwitchCompat;
      SwitchCompat inputTypeSwitchCompat = rootView.findViewById(id);
      if (inputTypeSwitchCompat == null) {
        break missingId;
      }

      id = R.id.inputTypeSwitchValue;
      AppCompatTextView inputTypeSwitchValue = rootView.findViewById(id);
      if (inputTypeSwitchValue == null) {
        break missingId;
      }

      return new ViewInRhmSettingsItemBinding((RelativeLayout) rootView, inputPolarityLayout,
          inputPolaritySwitchCompat, inputPolaritySwitchLayout, inputPolaritySwitchValue,
          inputPolarityTitle, inputTypeLayout, inputTypeLayoutSwitchLayout, inputTypeLayoutTitle,
          inputTypeSwitchCompat, inputTypeSwitchValue);
    }
    // Resolves the integer ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
