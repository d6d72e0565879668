/*
 * Pairs the title and value TextViews of the view_bt_preheater_model_item layout with its
 * LinearLayout root. inflate builds the tree and defers to bind, which fails fast on the first
 * missing child. Otherwise it returns a binding whose fields are all non-null.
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

public final class ViewBtPreheaterModelItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ViewBtPreheaterModelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtPreheaterModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtPreheaterModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches addView and throws, since attaching is done
    // by hand rather than by the inflater.
    View root = inflater.inflate(R.layout.view_bt_preheater_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtPreheaterModelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title is checked before value, so when both are missing the message names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new ViewBtPreheaterModelItemBinding((LinearLayout) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
