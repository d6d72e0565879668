/*
 * Holds typed references to the views of the fragment_token_control layout, so callers need not
 * look them up again. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up contentView, pairingButton and recyclerView in that order and stops at the first one
 * that is absent, reporting it by resource name. A binding is created only when all three were
 * found, so its public fields are never null.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import ru.melritra.pandoranav.R;

public final class FragmentTokenControlBinding {
    /**
     * Kept private; getRoot and getTypedRoot expose it as a View and as a RelativeLayout
     * respectively.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout contentView;
    public final AppCompatButton pairingButton;
    public final RecyclerView recyclerView;

    private FragmentTokenControlBinding(RelativeLayout rootView, RelativeLayout contentView,
                                        AppCompatButton pairingButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.pairingButton = pairingButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same object as getTypedRoot, widened to View.
     */
    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static FragmentTokenControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTokenControlBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params for the root, and leaves
        // attaching to the explicit addView below. parent must be non-null whenever attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_token_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTokenControlBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.contentView;
            RelativeLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.pairingButton;
            AppCompatButton pairingButton = rootView.findViewById(id);
            if (pairingButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; binding any other view type
            // throws ClassCastException.
            return new FragmentTokenControlBinding((RelativeLayout) rootView, contentView,
                    pairingButton, recyclerView);
        }
        // Reached only through a break, while id still holds the lookup that failed.
        // getResourceName yields a qualified name in the form package:id/pairingButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
