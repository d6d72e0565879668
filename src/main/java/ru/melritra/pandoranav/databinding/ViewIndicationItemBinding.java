/*
 * Wraps the view_indication_item layout, whose root is itself the only exposed view. Bind needs no
 * child lookups: it checks for null and casts the root. The root and the container field end up as
 * the same RelativeLayout.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewIndicationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  private ViewIndicationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicationItemBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: container is the root itself, so rootView and container are the same
    // object.
    RelativeLayout container = (RelativeLayout) rootView;

    return new ViewIndicationItemBinding((RelativeLayout) rootView, container);
  }
}
