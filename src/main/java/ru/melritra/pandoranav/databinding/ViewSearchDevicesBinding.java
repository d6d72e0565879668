/*
 * Binds the view_search_devices layout: a FrameLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, both found by ID. Inflating builds the tree and hands the root to bind. Bind looks
 * up contentView and then recyclerView, and builds the holder only when both exist. A miss raises
 * a NullPointerException naming the ID that failed.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewSearchDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The pull-to-refresh container, found by the contentView ID rather than being the root.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewSearchDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; a non-null parent only supplies
    // layout params, and attachToParent true needs that parent non-null for addView.
    View root = inflater.inflate(R.layout.view_search_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchDevicesBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // contentView is searched first, so when both views are absent the message names contentView.
    // If only recyclerView is missing, id is R.id.recyclerView when the break happens.
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast follows both lookups, so a wrong root type surfaces as
      // ClassCastException only after the children were found.
      return new ViewSearchDevicesBinding((FrameLayout) rootView, contentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
