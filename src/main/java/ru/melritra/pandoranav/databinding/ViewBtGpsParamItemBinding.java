/*
 * Binds the view_bt_gps_param_item layout: a LinearLayout root with two groups, first and second,
 * each of descr, title and value TextViews. It also holds a firstLayout RelativeLayout, min and
 * max TextViews and a valueBar SeekBar. inflate builds the tree and passes it to bind, which looks
 * up all ten views in a fixed order and leaves at the first missing one through a labeled break.
 * The error path turns the failing id into its resource name and throws NullPointerException, so a
 * returned binding never holds a null field.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ru.melritra.pandoranav.R;

public final class ViewBtGpsParamItemBinding {
    private final LinearLayout rootView;
    public final TextView firstDescr;
    /**
     * Only the first group has a layout field; no secondLayout is looked up or exposed.
     */
    public final RelativeLayout firstLayout;
    public final TextView firstTitle;
    public final TextView firstValue;
    /**
     * min and max are TextViews; this class does not tie their text to valueBar.
     */
    public final TextView max;
    public final TextView min;
    public final TextView secondDescr;
    public final TextView secondTitle;
    public final TextView secondValue;
    public final SeekBar valueBar;

    private ViewBtGpsParamItemBinding(LinearLayout rootView, TextView firstDescr,
                                      RelativeLayout firstLayout, TextView firstTitle,
                                      TextView firstValue, TextView max, TextView min,
                                      TextView secondDescr, TextView secondTitle,
                                      TextView secondValue, SeekBar valueBar) {
        this.rootView = rootView;
        this.firstDescr = firstDescr;
        this.firstLayout = firstLayout;
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.max = max;
        this.min = min;
        this.secondDescr = secondDescr;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
        this.valueBar = valueBar;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return rootView;
    }

    public static ViewBtGpsParamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBtGpsParamItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_bt_gps_param_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All ten lookups share one error path: each sets id first and then breaks on null, so the
     * message always names the view that failed.
     */
    public static ViewBtGpsParamItemBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // Order matters for reporting: with firstValue and valueBar both missing, the message
            // names firstValue because it is searched earlier.
            id = R.id.firstDescr;
            TextView firstDescr = rootView.findViewById(id);
            if (firstDescr == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            RelativeLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.firstTitle;
            TextView firstTitle = rootView.findViewById(id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.firstValue;
            TextView firstValue = rootView.findViewById(id);
            if (firstValue == null) {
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

            // findViewById searches every descendant of rootView, so the second group is matched
            // by id alone, wherever it sits in the tree.
            id = R.id.secondDescr;
            TextView secondDescr = rootView.findViewById(id);
            if (secondDescr == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            TextView secondTitle = rootView.findViewById(id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.secondValue;
            TextView secondValue = rootView.findViewById(id);
            if (secondValue == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below means all ten views were found.
            id = R.id.valueBar;
            SeekBar valueBar = rootView.findViewById(id);
            if (valueBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new ViewBtGpsParamItemBinding((LinearLayout) rootView, firstDescr, firstLayout,
                    firstTitle, firstValue, max, min, secondDescr, secondTitle, secondValue, valueBar);
        }
        // Reached only through a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
