/*
 * Asks the user to confirm turning tracking on or off and returns the choice when the user presses
 * Yes. newInstance picks the enable or disable title and message from the tracking flag, and the
 * positive button passes that same flag back through OnConfirmListener.
 */
package ru.melritra.pandoranav.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;

public class SwitchTrackingDialog extends AbstractBottomBluetoothDialog {

    public interface OnConfirmListener {
        void onConfirm(boolean tracking);
    }

    /**
     * True when the dialog asks to enable tracking; it selects the texts and is passed unchanged
     * to onConfirm.
     */
    private boolean mEnabling;
    private int mTitleID;
    private int mMessageID;
    private OnConfirmListener mCallback;

    public static SwitchTrackingDialog newInstance(boolean tracking, OnConfirmListener callback) {
        SwitchTrackingDialog dialogFragm = new SwitchTrackingDialog();
        dialogFragm.mEnabling = tracking;
        // Here tracking being true means the user is switching tracking on, so the enable texts
        // are chosen.
        if (tracking) {
            dialogFragm.mTitleID = R.string.text_enable_tracking_confirmation_dialog_title;
            dialogFragm.mMessageID = R.string.text_enable_tracking_confirmation_dialog_message;
        }
        else {
            dialogFragm.mTitleID = R.string.text_disable_tracking_confirmation_dialog_title;
            dialogFragm.mMessageID = R.string.text_disable_tracking_confirmation_dialog_message;
        }
        dialogFragm.mCallback = callback;
        return dialogFragm;
    }

    @Override
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent e) {
        // Any delivered ServiceStateEvent closes the dialog, so a pending confirmation is dropped
        // without calling onConfirm.
        this.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        dialogBuilder
                .setTitle(mTitleID)
                .setMessage(mMessageID);

        dialogBuilder
                .setPositiveButton(R.string.text_button_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // There is no explicit dismiss here because AlertDialog closes itself
                        // after a standard button's handler runs.
                        if (mCallback != null) {
                            mCallback.onConfirm(mEnabling);
                        }
                    }
                });

        dialogBuilder
                .setNegativeButton(R.string.text_button_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // No closes the dialog without calling onConfirm.
                        dialog.dismiss();
                    }
                });

        return dialogBuilder.create();
    }

}
