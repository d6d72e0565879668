/*
 * Wraps dialog_select_string_list, whose root is itself the ListView. bind needs no id lookups: it
 * casts the root and stores it in both the private root field and the public listview field.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class DialogSelectStringListBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ListView listview;

  private DialogSelectStringListBinding(@NonNull ListView rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true parent must be non-null, because it receives
    // the root directly.
    View root = inflater.inflate(R.layout.dialog_select_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStringListBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ListView.
    ListView listview = (ListView) rootView;

    return new DialogSelectStringListBinding((ListView) rootView, listview);
  }
}
