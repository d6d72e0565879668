/*
 * Binds the view_bt_gps_item layout: a RelativeLayout root with an ImageView, image, and two
 * TextViews, title and value. inflate produces the tree and hands it to bind. bind finds image,
 * title and value in that order and breaks to a shared error path at the first one missing; that
 * path names the missing view in a NullPointerException.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewBtGpsItemBinding {
    private final RelativeLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView value;

    private ViewBtGpsItemBinding(RelativeLayout rootView, ImageView image, TextView title,
                                 TextView value) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.value = value;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return rootView;
    }

    public static ViewBtGpsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBtGpsItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_bt_gps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBtGpsItemBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // id is set before the search, so even a failure on this first lookup leaves a valid
            // id for the message.
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // Reached only with all three views found; the cast needs a RelativeLayout root.
            return new ViewBtGpsItemBinding((RelativeLayout) rootView, image, title, value);
        }
        // id names whichever of image, title or value was not found; getResourceName formats it as
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
