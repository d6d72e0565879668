/*
 * Wraps the activity_slash layout, whose root is a FrameLayout, in an object that exposes only
 * that root; with no child views to find, bind just checks and casts the root.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class ActivitySlashBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySlashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the parent supplies layout parameters, while
    // attaching happens only on request.
    View root = inflater.inflate(R.layout.activity_slash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlashBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would yield a binding
    // whose root is null instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ActivitySlashBinding((FrameLayout) rootView);
  }
}
