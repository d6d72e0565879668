/*
 * Binds the view_bt_accel_sens_param_item layout: a LinearLayout root with five TextViews (descr,
 * max, min, title, value) and a SeekBar, valueBar. inflate creates the tree and hands it to bind.
 * bind looks up the six views in that order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. A binding is returned only once all six were found,
 * so none of its public fields is null.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewBtAccelSensParamItemBinding {
    private final LinearLayout rootView;
    public final TextView descr;
    /**
     * max and min are plain TextViews; nothing in this class links their text to valueBar's range.
     */
    public final TextView max;
    public final TextView min;
    public final TextView title;
    public final TextView value;
    public final SeekBar valueBar;

    private ViewBtAccelSensParamItemBinding(LinearLayout rootView, TextView descr, TextView max,
                                            TextView min, TextView title, TextView value,
                                            SeekBar valueBar) {
        this.rootView = rootView;
        this.descr = descr;
        this.max = max;
        this.min = min;
        this.title = title;
        this.value = value;
        this.valueBar = valueBar;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return rootView;
    }

    public static ViewBtAccelSensParamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBtAccelSensParamItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_bt_accel_sens_param_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Calling bind with a null rootView fails at the first findViewById with a
     * NullPointerException, not with the missing-view message.
     */
    public static ViewBtAccelSensParamItemBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.descr;
            TextView descr = rootView.findViewById(id);
            if (descr == null) {
                break missingId;
            }

            id = R.id.max;
            TextView max = rootView.findViewById(id);
            if (max == null) {
                break missingId;
            }

            id = R.id.min;
            TextView min = rootView.findViewById(id);
            if (min == null) {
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

            // The SeekBar lookup comes last, so if it and an earlier view are both missing, the
            // earlier one is reported.
            id = R.id.valueBar;
            SeekBar valueBar = rootView.findViewById(id);
            if (valueBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new ViewBtAccelSensParamItemBinding((LinearLayout) rootView, descr, max, min, title,
                    value, valueBar);
        }
        // id still holds the lookup that failed; for example, after a missing min it names the min
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
