/*
 * Binds the fragment_adv_preheater layout, a RelativeLayout root, to an object exposing its
 * nineteen named child views: two buttons, text views for power, temperature, voltage and errors,
 * status images, grouping layouts and two guidelines. Callers inflate the layout, or pass an
 * already inflated tree to bind. bind looks up every child by ID in the order the fields are
 * declared and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final, so a binding always
 * refers to the same views it was built with.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class FragmentAdvPreheaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final AppCompatButton clearErrorsButton;

  /**
   * A RelativeLayout nested inside the tree, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatButton controlButton;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final AppCompatTextView errors;

  @NonNull
  public final LinearLayoutCompat errorsLayout;

  @NonNull
  public final AppCompatImageView heaterBodyImage;

  /**
   * Guideline is a ConstraintLayout positioning helper that takes no screen space. It is still
   * looked up and held like any other child.
   */
  @NonNull
  public final Guideline heaterParameterGuideline1;

  @NonNull
  public final Guideline heaterParameterGuideline2;

  @NonNull
  public final AppCompatTextView heaterPower;

  @NonNull
  public final AppCompatImageView heaterPropellerStatusImage;

  @NonNull
  public final AppCompatImageView heaterStatusImage;

  @NonNull
  public final AppCompatTextView heaterTemperature;

  @NonNull
  public final AppCompatTextView heaterVoltage;

  @NonNull
  public final LinearLayoutCompat powerLayout;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final LinearLayoutCompat tempLayout;

  @NonNull
  public final LinearLayoutCompat voltageLayout;

  /**
   * Takes the child views in the same order bind resolves them. It is private, so every instance
   * has passed bind's null checks.
   */
  private FragmentAdvPreheaterBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerDivider, @NonNull AppCompatButton clearErrorsButton,
      @NonNull RelativeLayout contentView, @NonNull AppCompatButton controlButton,
      @NonNull TextView errorView, @NonNull AppCompatTextView errors,
      @NonNull LinearLayoutCompat errorsLayout, @NonNull AppCompatImageView heaterBodyImage,
      @NonNull Guideline heaterParameterGuideline1, @NonNull Guideline heaterParameterGuideline2,
      @NonNull AppCompatTextView heaterPower,
      @NonNull AppCompatImageView heaterPropellerStatusImage,
      @NonNull AppCompatImageView heaterStatusImage, @NonNull AppCompatTextView heaterTemperature,
      @NonNull AppCompatTextView heaterVoltage, @NonNull LinearLayoutCompat powerLayout,
      @NonNull ConstraintLayout stateLayout, @NonNull LinearLayoutCompat tempLayout,
      @NonNull LinearLayoutCompat voltageLayout) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.clearErrorsButton = clearErrorsButton;
    this.contentView = contentView;
    this.controlButton = controlButton;
    this.errorView = errorView;
    this.errors = errors;
    this.errorsLayout = errorsLayout;
    this.heaterBodyImage = heaterBodyImage;
    this.heaterParameterGuideline1 = heaterParameterGuideline1;
    this.heaterParameterGuideline2 = heaterParameterGuideline2;
    this.heaterPower = heaterPower;
    this.heaterPropellerStatusImage = heaterPropellerStatusImage;
    this.heaterStatusImage = heaterStatusImage;
    this.heaterTemperature = heaterTemperature;
    this.heaterVoltage = heaterVoltage;
    this.powerLayout = powerLayout;
    this.stateLayout = stateLayout;
    this.tempLayout = tempLayout;
    this.voltageLayout = voltageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvPreheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvPreheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Passing false makes inflate return the
    // layout root rather than the parent, so bind always receives the RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_adv_preheater, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. With a null parent and attachToParent set to true,
      // addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvPreheaterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // exception with id still holding the ID that failed.
    missingId: {
      id = R.id.centerDivider;
      // findViewById searches rootView and its descendants. A match of the wrong class makes the
      // assignment throw ClassCastException rather than break out.
      View centerDivider = rootView.findViewById(id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.clearErrorsButton;
      AppCompatButton clearErrorsButton = rootView.findViewById(id);
      if (clearErrorsButton == null) {
        break missingId;
      }

      // Resolved by ID like the others, and typed as RelativeLayout, so a view with this ID of
      // another class fails the cast.
      id = R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.controlButton;
      AppCompatButton controlButton = rootView.findViewById(id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errors;
      AppCompatTextView errors = rootView.findViewById(id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.errorsLayout;
      LinearLayoutCompat errorsLayout = rootView.findViewById(id);
      if (errorsLayout == null) {
        break missingId;
      }

      id = R.id.heaterBodyImage;
      AppCompatImageView heaterBodyImage = rootView.findViewById(id);
      if (heaterBodyImage == null) {
        break missingId;
      }

      id = R.id.heaterParameterGuideline1;
      // Both guidelines need their own IDs, and each is checked separately, so either one missing
      // is reported on its own.
      Guideline heaterParameterGuideline1 = rootView.findViewById(id);
      if (heaterParameterGuideline1 == null) {
        break missingId;
      }

      id = R.id.heaterParameterGuideline2;
      Guideline heaterParameterGuideline2 = rootView.findViewById(id);
      if (heaterParameterGuideline2 == null) {
        break missingId;
      }

      id = R.id.heaterPower;
      AppCompatTextView heaterPower = rootView.findViewById(id);
      if (heaterPower == null) {
        break missingId;
      }

      id = R.id.heaterPropellerStatusImage;
      AppCompatImageView heaterPropellerStatusImage = rootView.findViewById(id);
      if (heaterPropellerStatusImage == null) {
        break missingId;
      }

      id = R.id.heaterStatusImage;
      AppCompatImageView heaterStatusImage = rootView.findViewById(id);
      if (heaterStatusImage == null) {
        break missingId;
      }

      id = R.id.heaterTemperature;
      AppCompatTextView heaterTemperature = rootView.findViewById(id);
      if (heaterTemperature == null) {
        break missingId;
      }

      id = R.id.heaterVoltage;
      AppCompatTextView heaterVoltage = rootView.findViewById(id);
      if (heaterVoltage == null) {
        break missingId;
      }

      id = R.id.powerLayout;
      LinearLayoutCompat powerLayout = rootView.findViewById(id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      ConstraintLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      // For example, if only tempLayout is absent, the first seventeen lookups succeed, id becomes
      // R.id.tempLayout, and the break leaves voltageLayout unchecked.
      LinearLayoutCompat tempLayout = rootView.findViewById(id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.voltageLayout;
      LinearLayoutCompat voltageLayout = rootView.findViewById(id);
      if (voltageLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentAdvPreheaterBinding((RelativeLayout) rootView, centerDivider,
          clearErrorsButton, contentView, controlButton, errorView, errors, errorsLayout,
          heaterBodyImage, heaterParameterGuideline1, heaterParameterGuideline2, heaterPower,
          heaterPropellerStatusImage, heaterStatusImage, heaterTemperature, heaterVoltage,
          powerLayout, stateLayout, tempLayout, voltageLayout);
    }
    // Converts the numeric ID to its resource name, so the message shows a readable identifier
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
