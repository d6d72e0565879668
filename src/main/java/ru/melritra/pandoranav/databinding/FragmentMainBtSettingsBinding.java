/*
 * Binds the fragment_main_bt_settings layout, a RelativeLayout root holding a SwipeRefreshLayout
 * and a RecyclerView, to typed fields. inflate creates the tree and hands the root to bind. bind
 * finds both children by id and throws a NullPointerException naming the first missing one, so a
 * returned instance always has both views.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melritra.pandoranav.R;

public final class FragmentMainBtSettingsBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The id contentView is also used by other bindings, but here it is cast to
     * SwipeRefreshLayout; each binding casts the shared id to its own layout's class.
     */
    @NonNull
    public final SwipeRefreshLayout contentView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMainBtSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeRefreshLayout contentView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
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
    public static FragmentMainBtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBtSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, so bind receives the inflated root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_bt_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBtSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentView;
            SwipeRefreshLayout contentView = (SwipeRefreshLayout) rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentMainBtSettingsBinding((RelativeLayout) rootView, contentView, recyclerView);
        }
        // For example, a missing list is reported as "ru.melritra.pandoranav:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
