/*
 * Wraps the toolbar layout, whose root is itself the Toolbar. bind only null-checks and casts the
 * root, then exposes it both as rootView and as the public toolbar field.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import ru.melritra.pandoranav.R;

public final class ToolbarBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public Toolbar getTypedRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must not be null for the addView below.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as rootView; a root that is not an androidx Toolbar throws
        // ClassCastException here.
        Toolbar toolbar = (Toolbar) rootView;

        return new ToolbarBinding((Toolbar) rootView, toolbar);
    }
}
