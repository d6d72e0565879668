/*
 * Binds the fragment_accel_bt_settings layout, a RelativeLayout root containing a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind, which
 * finds both children by ID and stores them as fields. getRoot returns the RelativeLayout that
 * callers place on screen.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class FragmentAccelBtSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAccelBtSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccelBtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccelBtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters, while false keeps inflate
    // returning the layout root itself. attachToParent set to true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_accel_bt_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccelBtSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        // For example, if the layout lacks recyclerView, contentView is still found, id stays at
        // R.id.recyclerView, and the exception after the block names that ID.
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAccelBtSettingsBinding((RelativeLayout) rootView, contentView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
