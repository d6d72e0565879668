/*
 * Binds the fragment_map layout, a RelativeLayout root with one FrameLayout child found by the id
 * mapContainer. inflate builds the tree and passes its root to bind. bind returns an instance only
 * when that child exists, and otherwise throws a NullPointerException naming the id.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class FragmentMapBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Shares the id name mapContainer with FragmentBtMainBinding; each binding searches only the
     * root it is given.
     */
    @NonNull
    public final FrameLayout mapContainer;

    private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mapContainer) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the missing-view path can only report mapContainer. A root that is not
     * a RelativeLayout throws ClassCastException at the cast below.
     */
    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mapContainer;
            FrameLayout mapContainer = (FrameLayout) rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            return new FragmentMapBinding((RelativeLayout) rootView, mapContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
