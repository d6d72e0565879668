/*
 * Binds the view_bt_accel_timeout_param_item layout: a LinearLayout root with a RelativeLayout
 * container and descr, title and value TextViews. inflate creates the tree and passes it to bind.
 * bind looks up container, descr, title and value in that order and leaves through a labeled break
 * at the first missing view. The error path resolves the last attempted id to its resource name
 * and throws NullPointerException, so any returned binding has all four fields set.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewBtAccelTimeoutParamItemBinding {
    private final LinearLayout rootView;
    /**
     * Found by id anywhere under the root; the lookups do not check that descr, title or value lie
     * inside it.
     */
    public final RelativeLayout container;
    public final TextView descr;
    public final TextView title;
    public final TextView value;

    private ViewBtAccelTimeoutParamItemBinding(LinearLayout rootView, RelativeLayout container,
                                               TextView descr, TextView title, TextView value) {
        this.rootView = rootView;
        this.container = container;
        this.descr = descr;
        this.title = title;
        this.value = value;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return rootView;
    }

    public static ViewBtAccelTimeoutParamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBtAccelTimeoutParamItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_bt_accel_timeout_param_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBtAccelTimeoutParamItemBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // If container is missing, id is still R.id.container when the break reaches the error
            // path, so the message names container.
            id = R.id.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.descr;
            TextView descr = rootView.findViewById(id);
            if (descr == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewBtAccelTimeoutParamItemBinding((LinearLayout) rootView, container, descr,
                    title, value);
        }
        // Runs only after a break, turning the failed id into a qualified name such as
        // package:id/descr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
