/*
 * Puts the empty-error layout into a given parent and exposes its errorView TextView. Unlike the
 * other bindings, the root it keeps is the parent passed in, not a separately inflated view.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.melritra.pandoranav.R;

public final class ViewEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorView;

  private ViewEmptyErrorBinding(@NonNull View rootView, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", because the layout must
    // be attached to something here.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the layout's views to parent, so the
    // lookup below runs on parent.
    inflater.inflate(R.layout.view_empty_error, parent);
    // getRoot() therefore returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // No cast is done here, so any View works as the root as long as it contains errorView.
      return new ViewEmptyErrorBinding(rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
