/*
 * Wraps the fragment_yandexmap layout, whose root LinearLayout also serves as yandexMapPanel.
 * Because of that, bind does no child lookup: it only checks for null and casts. inflate builds
 * the tree, optionally adds it to parent, and delegates to bind.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.melritra.pandoranav.R;

public final class FragmentYandexmapBinding {
    private final LinearLayout rootView;
    public final LinearLayout yandexMapPanel;

    private FragmentYandexmapBinding(LinearLayout rootView, LinearLayout yandexMapPanel) {
        this.rootView = rootView;
        this.yandexMapPanel = yandexMapPanel;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return rootView;
    }

    public static FragmentYandexmapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentYandexmapBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is set, parent must be non-null
        // for the addView that follows.
        View root = inflater.inflate(R.layout.fragment_yandexmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentYandexmapBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // yandexMapPanel is the root itself, so it and rootView refer to the same view; a root of
        // another type throws ClassCastException.
        LinearLayout yandexMapPanel = (LinearLayout) rootView;

        return new FragmentYandexmapBinding((LinearLayout) rootView, yandexMapPanel);
    }
}
