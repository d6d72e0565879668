/*
 * Binds the view_activ_param_item layout: a LinearLayout root with two parallel groups of views,
 * first and second, each having a layout, a time, a title and a warning view. inflate creates the
 * tree and passes it to bind. bind looks up all eight children in a fixed order, first group then
 * second, and quits at the first missing one, naming it in a NullPointerException. Every public
 * field of a returned binding is therefore non-null.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewActivParamItemBinding {
    private final LinearLayout rootView;
    public final RelativeLayout firstLayout;
    public final TextView firstTime;
    public final TextView firstTitle;
    public final TextView firstWarning;
    public final RelativeLayout secondLayout;
    public final TextView secondTime;
    public final TextView secondTitle;
    public final TextView secondWarning;

    private ViewActivParamItemBinding(LinearLayout rootView, RelativeLayout firstLayout,
                                      TextView firstTime, TextView firstTitle, TextView firstWarning,
                                      RelativeLayout secondLayout, TextView secondTime,
                                      TextView secondTitle, TextView secondWarning) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.firstTime = firstTime;
        this.firstTitle = firstTitle;
        this.firstWarning = firstWarning;
        this.secondLayout = secondLayout;
        this.secondTime = secondTime;
        this.secondTitle = secondTitle;
        this.secondWarning = secondWarning;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return rootView;
    }

    public static ViewActivParamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewActivParamItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the root detached here; a given parent only supplies layout
        // params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_activ_param_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets each failed lookup break straight to the shared error path with id
     * already set to the missing view, so one throw site serves all eight lookups.
     */
    public static ViewActivParamItemBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // If several views are absent, only the first in this order is reported: for example,
            // with firstTitle and secondTime both missing, the message names firstTitle.
            id = R.id.firstLayout;
            RelativeLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.firstTime;
            TextView firstTime = rootView.findViewById(id);
            if (firstTime == null) {
                break missingId;
            }

            id = R.id.firstTitle;
            TextView firstTitle = rootView.findViewById(id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.firstWarning;
            TextView firstWarning = rootView.findViewById(id);
            if (firstWarning == null) {
                break missingId;
            }

            // findViewById searches all descendants of rootView, so these lookups do not check
            // that secondTime, secondTitle and secondWarning sit inside secondLayout.
            id = R.id.secondLayout;
            RelativeLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.secondTime;
            TextView secondTime = rootView.findViewById(id);
            if (secondTime == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            TextView secondTitle = rootView.findViewById(id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.secondWarning;
            TextView secondWarning = rootView.findViewById(id);
            if (secondWarning == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new ViewActivParamItemBinding((LinearLayout) rootView, firstLayout, firstTime,
                    firstTitle, firstWarning, secondLayout, secondTime, secondTitle, secondWarning);
        }
        // Runs only after a break; getResourceName turns the stored id into a readable qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
