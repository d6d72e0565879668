/*
 * Binds the fragment_osmmap layout, a LinearLayout root containing an osmdroid MapView. bind looks
 * up only the map by id, and throws a NullPointerException naming that id if it is absent.
 * getRootLayout and yandexMapPanel refer to one and the same view.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.osmdroid.views.MapView;

import ru.melritra.pandoranav.R;

public final class FragmentOsmmapBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView map;

    /**
     * Because this is the root view, changes made through it, such as visibility or added
     * children, apply to the whole layout. It can never trigger the missing-view error.
     */
    @NonNull
    public final LinearLayout yandexMapPanel;

    private FragmentOsmmapBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
            @NonNull LinearLayout yandexMapPanel) {
        this.rootView = rootView;
        this.map = map;
        this.yandexMapPanel = yandexMapPanel;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentOsmmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOsmmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so bind gets the
        // LinearLayout root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_osmmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOsmmapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.map;
            // The cast requires the view with this id to be an osmdroid MapView or a subclass; a
            // different class throws ClassCastException instead of the missing-view error.
            MapView map = (MapView) rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            // The panel is the root layout itself.
            LinearLayout yandexMapPanel = (LinearLayout) rootView;

            return new FragmentOsmmapBinding((LinearLayout) rootView, map, yandexMapPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
