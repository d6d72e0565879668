/*
 * Lets the user either stop active tracking or start it with a duration picked as hours and
 * minutes. newInstance records whether tracking is active and chooses the texts, and
 * onCreateDialog then builds one of two forms. The first is a plain confirmation whose Disable
 * button calls disable. The second is a layout with two NumberPickers; onValueChange keeps the
 * hours and minutes labels current, and Apply turns them into total minutes for setTime. A
 * delivered ServiceStateEvent closes either form.
 */
package ru.melritra.pandoranav.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;

public class TimeTrackingDialog extends AbstractBottomBluetoothDialog implements NumberPicker.OnValueChangeListener {

    private NumberPicker mHourPicker;
    private NumberPicker mMinPicker;
    private TextView timeTextView;
    private TextView messageTextView;
    /**
     * These label lists are filled only in picker mode, and only the picker branch and the value
     * listener read them.
     */
    private List<String> hoursValues;
    private List<String> minValues;
    private int time;

    public interface OnConfirmListener {
        void setTime(int time);
        void disable();
    }

    private boolean mTrackingActive;
    private int mTitleID;
    private int mMessageID;
    private OnConfirmListener mCallback;

    /**
     * Two-digit labels of the current picker positions, reset to "00" each time the picker form is
     * built.
     */
    public String hours;
    public String minutes;

    private void initValues(){
        hoursValues = new ArrayList<>();
        // Hour labels run 00..06 and minute labels 00..59, so the index a picker reports equals
        // the number on its label.
        for (int i=0; i<=6; i++){
            hoursValues.add(String.format("%02d", i));
        }

        minValues = new ArrayList<>();
        for (int i=0; i<=59; i++){
            minValues.add(String.format("%02d", i));
        }
    }

    public static TimeTrackingDialog newInstance(boolean tracking, OnConfirmListener callback) {
        TimeTrackingDialog dialogFragm = new TimeTrackingDialog();
        dialogFragm.mTrackingActive = tracking;
        // While tracking is active the disable texts are used, and onCreateDialog then shows the
        // disable button instead of the pickers.
        if (tracking) {
            dialogFragm.mTitleID = R.string.text_disable_tracking_confirmation_dialog_title;
            dialogFragm.mMessageID = R.string.text_disable_tracking_confirmation_dialog_message;
        }
        else {
            dialogFragm.mTitleID = R.string.text_enable_tracking_confirmation_dialog_title;
            dialogFragm.mMessageID = R.string.text_enable_tracking_confirmation_dialog_message;
        }
        dialogFragm.mCallback = callback;
        return dialogFragm;
    }

    /**
     * Writes text such as "02:30" into the time view, which exists only in picker mode.
     */
    private void updateTitle(String hours, String minutes){
        timeTextView.setText(String.format("%s%s%s", hours, ":", minutes));
    }

    @Override
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent e) {
        // Any delivered ServiceStateEvent closes the dialog in either mode, without calling
        // setTime or disable.
        this.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        DialogInterface.OnClickListener applyListener;
        int buttonStringRes;
        if (mTrackingActive) {
            dialogBuilder
                    .setTitle(mTitleID)
                    .setMessage(mMessageID);
            buttonStringRes = R.string.text_button_disable;
            applyListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (mCallback != null) {
                        mCallback.disable();
                    }
                }
            };

        }else{
            initValues();
            View promptsView = getActivity().getLayoutInflater().inflate(R.layout.dialog_set_track_time, null);
            dialogBuilder.setView(promptsView);
            messageTextView = promptsView.findViewById(R.id.message);
            messageTextView.setText(mMessageID);
            // Each build starts at 00:00, and indexOf("00") is index 0 in both lists, so both
            // pickers open at their first entry.
            hours = "00";
            minutes = "00";

            timeTextView = promptsView.findViewById(R.id.time);
            mHourPicker = promptsView.findViewById(R.id.hourPicker);
            mMinPicker = promptsView.findViewById(R.id.minPicker);

            // The range is set before the labels because setDisplayedValues rejects an array
            // shorter than max-min+1; here there are 7 hour labels and 60 minute labels.
            mHourPicker.setMaxValue(hoursValues.size()-1);
            mHourPicker.setMinValue(0);
            mHourPicker.setDisplayedValues(hoursValues.toArray(new String[0]));
            mHourPicker.setValue(hoursValues.indexOf(hours));
            mHourPicker.setOnValueChangedListener(this);

            mMinPicker.setMaxValue(minValues.size()-1);
            mMinPicker.setMinValue(0);
            mMinPicker.setDisplayedValues(minValues.toArray(new String[0]));
            mMinPicker.setValue(minValues.indexOf(minutes));
            mMinPicker.setOnValueChangedListener(this);

            updateTitle(hours, minutes);

            buttonStringRes = R.string.text_button_apply;
            applyListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (mCallback != null) {
                        // Clearing focus makes each picker take up text typed into its field,
                        // updating hours and minutes through onValueChange before they are read.
                        mHourPicker.clearFocus();
                        mMinPicker.clearFocus();
                        // Total minutes: e.g. "02" and "30" give 2*60+30 = 150, and the largest
                        // choice, 06:59, gives 419.
                        mCallback.setTime(Integer.valueOf(hours)*60+Integer.valueOf(minutes));
                    }
                }
            };
        }

        dialogBuilder
                .setPositiveButton(buttonStringRes, applyListener);


        dialogBuilder
                .setNegativeButton(R.string.text_button_cancel,  (dialog, id) -> dialog.dismiss());

        return dialogBuilder.create();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // Both pickers share this listener, so the switch on the picker id tells them apart; equal
        // old and new values skip the relabel.
        switch (picker.getId()) {
            case R.id.hourPicker: {
                if (oldValue != newValue) {
                    hours = hoursValues.get(newValue);
                    updateTitle(hours, minutes);
                }
            } break;
            case R.id.minPicker: {
                if (oldValue != newValue) {
                    minutes = minValues.get(newValue);
                    updateTitle(hours, minutes);
                }
            } break;
        }
    }
}
