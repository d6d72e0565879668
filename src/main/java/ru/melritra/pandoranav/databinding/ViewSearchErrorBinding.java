/*
 * Binds the view_search_error layout without implementing ViewBinding. Inflating always attaches
 * the layout's views into the caller's parent and then binds that parent. So the holder's root is
 * the parent itself, not a view from the layout. Bind needs only errorView to be present somewhere
 * under the root.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melritra.pandoranav.R;

public final class ViewSearchErrorBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorView;

  private ViewSearchErrorBinding(@NonNull View rootView, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods here, a parent is mandatory, and a null one is rejected
    // with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind gets parent rather than a
    // separate root.
    inflater.inflate(R.layout.view_search_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchErrorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains errorView can serve as the
      // root.
      return new ViewSearchErrorBinding(rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
