/*
 * Wraps the list_view_save_item layout and exposes only its root LinearLayout; no child views are
 * looked up. inflate builds the tree, optionally adds it to parent, and passes it to bind.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.melritra.pandoranav.R;

public final class ListViewSaveItemBinding {
    private final LinearLayout rootView;

    private ListViewSaveItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return rootView;
    }

    public static ListViewSaveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListViewSaveItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must not be null, or the addView below throws.
        View root = inflater.inflate(R.layout.list_view_save_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListViewSaveItemBinding bind(View rootView) {
        // Without this check a null would pass the cast and be stored as the root, since no lookup
        // touches rootView first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListViewSaveItemBinding((LinearLayout) rootView);
    }
}
