/*
 * Shows a non-cancelable dialog for editing one value in the number layout. The text is checked
 * against an optional pattern and a length limit as it is typed and again when OK is pressed. Only
 * text that passes both checks is stored and, on OK, handed to the listener before the dialog
 * closes. Failing text shows the error message, if one was given, and shakes the field. Any BLE
 * state event delivered while the dialog is resumed dismisses it.
 */
package ru.melritra.pandoranav.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;

public class EditNumberValueDialog extends AbstractBottomBluetoothDialog {

    public interface OnValueSetListener {
        void onValueSet (String value);
    }

    private TextInputLayout editLayout;
    private EditText editText;

    private OnValueSetListener mCallback;
    private String value;
    private String title;
    private String error;
    private Pattern pattern;
    private int maxLength;


    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void getServiceStateEvent(ServiceStateEvent stateEvent) {
        // Every state event closes the dialog, whatever the new state is.
        dismiss();
    }


    private void animateEditText () {
        editText.clearAnimation();
        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        editText.startAnimation(shake);
    }


    /**
     * A null pattern skips the pattern check. A null error still rejects invalid text but shows no
     * message.
     */
    public static EditNumberValueDialog newInstance(String title,
                                              String value,
                                              Pattern pattern,
                                              int maxLength,
                                              OnValueSetListener valueListener,
                                              String error)
    {
        EditNumberValueDialog dialog = new EditNumberValueDialog();
        dialog.title = title;
        dialog.value = value;
        dialog.error = error;
        dialog.maxLength = maxLength;
        dialog.mCallback = valueListener;
        dialog.pattern = pattern;

        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setCancelable(false);
        builder.setTitle(title);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_number_value, null);
        builder.setView(dialogView);

        editLayout = dialogView.findViewById(R.id.editLayout);
        editLayout.setCounterMaxLength(maxLength);

        editText = dialogView.findViewById(R.id.value);
        editText.setText(value);
        editText.setSelection(editText.getText().length());


        // RxTextView emits the current text on subscribe and on each change, so value tracks the
        // last text that passed both checks; invalid text leaves the earlier value in place.
        RxTextView.textChanges(editText).subscribe(text -> {
            
            if (pattern != null && !pattern.matcher(text.toString()).matches()) {
                if (error != null) {
                    editLayout.setErrorEnabled(true);
                    editLayout.setError(error);
                }
            }
            else if (text.toString().length() > maxLength-1) {
                if (error != null) {
                    editLayout.setErrorEnabled(true);
                    editLayout.setError(error);
                }
            }
            else {
                // Turning the error off removes a message left by an earlier invalid entry.
                editLayout.setErrorEnabled(false);
                value = text.toString();
            }
        });

        final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The pattern and the length are both tested on the current text.
                if ((pattern != null && !pattern.matcher(editText.getText().toString()).matches()) ||
                        editText.getText().toString().length() > maxLength-1) {
                    if (error != null) {
                        editLayout.setErrorEnabled(true);
                        editLayout.setError(error);
                    }
                    animateEditText();
                }
                else {
                    if (mCallback != null) {
                        // value matches the field here, because the current text passed and the
                        // subscription has already stored it.
                        mCallback.onValueSet(value);
                    }
                    dialog.dismiss();
                }
            }
        };
        builder.setPositiveButton(R.string.text_button_ok, okListener);

        builder.setNegativeButton(R.string.text_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = builder.create();
        // Replacing the positive button's click listener after show keeps the dialog open when a
        // check fails, since the default button handling closes it on any click; okListener
        // dismisses only on success.
        alertDialog.setOnShowListener(d -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> okListener.onClick(alertDialog, AlertDialog.BUTTON_POSITIVE)));
        return alertDialog;
    }
}
