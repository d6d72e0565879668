/*
 * Wraps dialog_edit_number_value, binding its TextInputLayout, its EditText and its RelativeLayout
 * root. bind looks up the two child views and throws naming the first one absent. The third field
 * is the root itself, not a separate child.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.pandoranav.R;

public final class DialogEditNumberValueBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout editLayout;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout telephoneLayout;

  @NonNull
  public final EditText value;

  private DialogEditNumberValueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout editLayout, @NonNull RelativeLayout telephoneLayout,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.telephoneLayout = telephoneLayout;
    this.value = value;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNumberValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNumberValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back detached; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_number_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNumberValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editLayout;
      TextInputLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused, so id keeps R.id.editLayout, and a
      // wrong root type fails as ClassCastException rather than as a missing-view message.
      RelativeLayout telephoneLayout = (RelativeLayout) rootView;

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as telephoneLayout.
      return new DialogEditNumberValueBinding((RelativeLayout) rootView, editLayout,
          telephoneLayout, value);
    }
    // Reports whichever id was held when the block was left, either editLayout or value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
