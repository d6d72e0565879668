/*
 * Unlike the other bindings, this one inflates view_bt_error's contents directly into a
 * caller-supplied parent and binds against that parent. getRoot therefore returns the parent
 * itself, not a view from the layout.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewBtErrorBinding {
    private final View rootView;
    public final TextView errorView;

    private ViewBtErrorBinding(View rootView, TextView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory because the layout is inflated straight into it; a null parent fails
     * fast with a NullPointerException named parent.
     */
    public static ViewBtErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent; its return value is not needed, since bind
        // searches parent.
        inflater.inflate(R.layout.view_bt_error, parent);
        return bind(parent);
    }

    public static ViewBtErrorBinding bind(View rootView) {
        // A single lookup needs no labeled block; the id is used directly in the error message.
        TextView errorView = rootView.findViewById(R.id.errorView);
        if (errorView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.errorView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewBtErrorBinding(rootView, errorView);
    }
}
