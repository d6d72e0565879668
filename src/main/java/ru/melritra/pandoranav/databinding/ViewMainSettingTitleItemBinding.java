/*
 * Binds the view_main_setting_title_item layout: a RelativeLayout root, also exposed as container,
 * plus one TextView found by the title ID. Bind casts the root before any lookup and then searches
 * for the title. The holder is built only when the title is found. A missing title ends in a
 * NullPointerException with the ID's resource name.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoranav.R;

public final class ViewMainSettingTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  private ViewMainSettingTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainSettingTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainSettingTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_setting_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainSettingTitleItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when the title exists; container and the root are the same view.
      RelativeLayout container = (RelativeLayout) rootView;

      // The only real lookup, so when the block is left by break, id can only be R.id.title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container.
      return new ViewMainSettingTitleItemBinding((RelativeLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
