/*
 * Gives typed access to the views of the activity_filebrowser_main layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind finds each required
 * child by id in field order and throws a NullPointerException naming the first id it cannot find.
 * Two fields are not plain lookups: mainLayout is the root itself, and toolbar is a nested
 * ToolbarBinding built from the toolbar view.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import ru.melritra.pandoranav.R;

public final class ActivityFilebrowserMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final AppCompatTextView currentPath;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TabItem menuBack;

  @NonNull
  public final TabItem menuExternalStorage;

  @NonNull
  public final TabItem menuInternalStorage;

  @NonNull
  public final TabLayout pathNavigation;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFilebrowserMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout address, @NonNull AppCompatTextView currentPath,
      @NonNull RelativeLayout mainLayout, @NonNull TabItem menuBack,
      @NonNull TabItem menuExternalStorage, @NonNull TabItem menuInternalStorage,
      @NonNull TabLayout pathNavigation, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.currentPath = currentPath;
    this.mainLayout = mainLayout;
    this.menuBack = menuBack;
    this.menuExternalStorage = menuExternalStorage;
    this.menuInternalStorage = menuInternalStorage;
    this.pathNavigation = pathNavigation;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilebrowserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilebrowserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The root is added to parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_filebrowser_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilebrowserMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break out of the labelled block always reports
    // the view that was not found. Lookups after the first missing one are skipped.
    missingId: {
      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.currentPath;
      AppCompatTextView currentPath = rootView.findViewById(id);
      if (currentPath == null) {
        break missingId;
      }

      // mainLayout is the root view itself, so it needs no lookup and no null check. The cast
      // requires the root to be a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.menu_back;
      TabItem menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_external_storage;
      TabItem menuExternalStorage = rootView.findViewById(id);
      if (menuExternalStorage == null) {
        break missingId;
      }

      id = R.id.menu_internal_storage;
      TabItem menuInternalStorage = rootView.findViewById(id);
      if (menuInternalStorage == null) {
        break missingId;
      }

      id = R.id.pathNavigation;
      TabLayout pathNavigation = rootView.findViewById(id);
      if (pathNavigation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FastScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and handed to ToolbarBinding.bind. The resulting
      // binding, not the View, is what gets stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityFilebrowserMainBinding((RelativeLayout) rootView, address, currentPath,
          mainLayout, menuBack, menuExternalStorage, menuInternalStorage, pathNavigation,
          recyclerView, binding_toolbar);
    }
    // The id that caused the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
