/*
 * Exposes the SwitchCompat and title TextView of the view_bt_preheater_enable_item layout, whose
 * root must be a RelativeLayout. The inflate overloads build the tree and call bind. bind verifies
 * both children exist, switch first, before constructing the binding.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import ru.melritra.pandoranav.R;

public final class ViewBtPreheaterEnableItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  private ViewBtPreheaterEnableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtPreheaterEnableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtPreheaterEnableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows parent for layout parameters. The
    // explicit addView is then the sole attaching step.
    View root = inflater.inflate(R.layout.view_bt_preheater_enable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtPreheaterEnableItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing switchCompat is reported even when title is also absent, since the block exits at
    // the first failed lookup.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewBtPreheaterEnableItemBinding((RelativeLayout) rootView, switchCompat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
