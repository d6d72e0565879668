/*
 * Shows a custom-layout alert with a title, a message and up to three buttons, each of which
 * reports its click to an optional OnClickListener and then closes the dialog. newInstance fills
 * the fields, and onCreateDialog reads them later to build the AlertDialog, so the fields must be
 * set before the dialog is shown.
 */
package ru.melritra.pandoranav.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import icepick.State;

import ru.melritra.pandoranav.R;

public class MaterialAlertDialog extends AbstractBottomBluetoothDialog {

    public interface OnClickListener {
        void onPositiveClick();
        void onNegativeClick();
        void onNeutralClick();
    }

    @State
    public String title;
    @State
    public String text;
    @State
    public String positiveButtonName;
    @State
    public String negativeButtonName;
    @State
    public String neutralButtonName;

    private OnClickListener listener;

    public static MaterialAlertDialog newInstance(String title, String text, String positiveButtonName, String negativeButtonName, String neutralButtonName, OnClickListener listener) {
        MaterialAlertDialog dialogFragm = new MaterialAlertDialog();
        dialogFragm.title = title;
        dialogFragm.text = text;
        dialogFragm.positiveButtonName = positiveButtonName;
        dialogFragm.negativeButtonName = negativeButtonName;
        dialogFragm.neutralButtonName = neutralButtonName;
        dialogFragm.listener = listener;
        return dialogFragm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        // The inflated layout must hold TextViews with the ids title and message, since both
        // lookups are cast to TextView and filled before the dialog is created.
        View promptsView = getActivity().getLayoutInflater().inflate(R.layout.dialog_material_attention, null);
        dialogBuilder.setView(promptsView);
        ((TextView)promptsView.findViewById(R.id.title)).setText(title);
        ((TextView)promptsView.findViewById(R.id.message)).setText(text);

        // TextUtils.isEmpty is true for both null and "", so a null or empty name leaves that
        // button out; with all three names empty the dialog has no buttons at all.
        if (!TextUtils.isEmpty(positiveButtonName)) {
            dialogBuilder.setPositiveButton(positiveButtonName, (dialog, which) -> {
                if (listener != null) {
                    listener.onPositiveClick();
                }
                // The listener runs first, and the dialog is dismissed whether or not a listener
                // is set; the negative and neutral buttons follow the same order.
                this.dismiss();
            });
        }

        if (!TextUtils.isEmpty(negativeButtonName)) {
            dialogBuilder.setNegativeButton(negativeButtonName, (dialog, which) -> {
                if (listener != null) {
                    listener.onNegativeClick();
                }
                this.dismiss();
            });
        }

        if (!TextUtils.isEmpty(neutralButtonName)) {
            dialogBuilder.setNeutralButton(neutralButtonName, (dialog, which) -> {
                if (listener != null) {
                    listener.onNeutralClick();
                }
                this.dismiss();
            });
        }

        return dialogBuilder.create();
    }
}
