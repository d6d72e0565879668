/*
 * Binds the fragment_terminal layout, a RelativeLayout root with three buttons, an EditText, three
 * TextViews and three nested RelativeLayouts, to typed fields. inflate creates the tree and passes
 * the root to bind. bind looks up the ten views in order. The first missing one ends binding with
 * a NullPointerException naming its id; otherwise every field of the returned instance is
 * non-null. Layout ids use underscores and fields use camel case, so each lookup pairs an id such
 * as bl_state with a field such as blState.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melritra.pandoranav.R;

public final class FragmentTerminalBinding {
    /**
     * Root of the layout, kept as RelativeLayout to match the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView blState;

    @NonNull
    public final Button buttClearEdit;

    @NonNull
    public final Button buttClearHistory;

    @NonNull
    public final Button buttSend;

    @NonNull
    public final RelativeLayout comMainLayout;

    @NonNull
    public final RelativeLayout layoutTerminal;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final TextView textHistory;

    @NonNull
    public final EditText textMessage;

    @NonNull
    public final TextView titleComHistory;

    /**
     * Only bind calls this. The three Buttons, three TextViews and three RelativeLayouts each
     * share a type, so arguments swapped within one of those groups would compile and attach a
     * field to the wrong view.
     */
    private FragmentTerminalBinding(@NonNull RelativeLayout rootView, @NonNull TextView blState,
            @NonNull Button buttClearEdit, @NonNull Button buttClearHistory, @NonNull Button buttSend,
            @NonNull RelativeLayout comMainLayout, @NonNull RelativeLayout layoutTerminal,
            @NonNull RelativeLayout messageLayout, @NonNull TextView textHistory, @NonNull EditText textMessage,
            @NonNull TextView titleComHistory) {
        this.rootView = rootView;
        this.blState = blState;
        this.buttClearEdit = buttClearEdit;
        this.buttClearHistory = buttClearHistory;
        this.buttSend = buttSend;
        this.comMainLayout = comMainLayout;
        this.layoutTerminal = layoutTerminal;
        this.messageLayout = messageLayout;
        this.textHistory = textHistory;
        this.textMessage = textMessage;
        this.titleComHistory = titleComHistory;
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
    public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach off and adding the root afterwards keeps the value passed to bind
        // the layout root; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_terminal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run from bl_state to title_com_history. A found view of the wrong class, or a
     * root that is not a RelativeLayout, throws ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public static FragmentTerminalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The constant follows the layout id bl_state, not the field name blState, so renaming
            // the id in the layout means changing this line to match.
            id = R.id.bl_state;
            TextView blState = (TextView) rootView.findViewById(id);
            if (blState == null) {
                break missingId;
            }

            id = R.id.butt_clear_edit;
            Button buttClearEdit = (Button) rootView.findViewById(id);
            if (buttClearEdit == null) {
                break missingId;
            }

            id = R.id.butt_clear_history;
            Button buttClearHistory = (Button) rootView.findViewById(id);
            if (buttClearHistory == null) {
                break missingId;
            }

            id = R.id.butt_send;
            Button buttSend = (Button) rootView.findViewById(id);
            if (buttSend == null) {
                break missingId;
            }

            id = R.id.com_main_layout;
            RelativeLayout comMainLayout = (RelativeLayout) rootView.findViewById(id);
            if (comMainLayout == null) {
                break missingId;
            }

            id = R.id.layout_terminal;
            RelativeLayout layoutTerminal = (RelativeLayout) rootView.findViewById(id);
            if (layoutTerminal == null) {
                break missingId;
            }

            id = R.id.message_layout;
            RelativeLayout messageLayout = (RelativeLayout) rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.text_history;
            TextView textHistory = (TextView) rootView.findViewById(id);
            if (textHistory == null) {
                break missingId;
            }

            id = R.id.text_message;
            // EditText is a subclass of TextView, so this cast is stricter than the TextView
            // casts: a plain TextView carrying this id would throw ClassCastException.
            EditText textMessage = (EditText) rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.title_com_history;
            TextView titleComHistory = (TextView) rootView.findViewById(id);
            if (titleComHistory == null) {
                break missingId;
            }

            return new FragmentTerminalBinding((RelativeLayout) rootView, blState, buttClearEdit, buttClearHistory,
                    buttSend, comMainLayout, layoutTerminal, messageLayout, textHistory, textMessage,
                    titleComHistory);
        }
        // For example, a missing send button is reported as
        // "ru.melritra.pandoranav:id/butt_send".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
