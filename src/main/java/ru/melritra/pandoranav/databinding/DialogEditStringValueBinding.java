/*
 * Wraps dialog_edit_string_value the same way: the TextInputLayout and EditText are looked up
 * under the root, and the RelativeLayout root also fills telephoneLayout. bind throws naming the
 * first of the two lookups that returns null, so a returned instance has all fields set.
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

public final class DialogEditStringValueBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout editLayout;

  /**
   * Holds the root view itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout telephoneLayout;

  @NonNull
  public final EditText value;

  private DialogEditStringValueBinding(@NonNull RelativeLayout rootView,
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
  public static DialogEditStringValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditStringValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_string_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditStringValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editLayout;
      TextInputLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // No id is set for this step since nothing is looked up; if the root is not a RelativeLayout
      // the cast throws ClassCastException.
      RelativeLayout telephoneLayout = (RelativeLayout) rootView;

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Built only after both editLayout and value are found.
      return new DialogEditStringValueBinding((RelativeLayout) rootView, editLayout,
          telephoneLayout, value);
    }
    // The message carries the resource name of editLayout or value, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
