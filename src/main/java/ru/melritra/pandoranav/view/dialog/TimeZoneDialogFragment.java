/*
 * A plain AlertDialog for picking a time zone offset as signed hours and minutes, reported to
 * OnTimeZoneSetListener on Apply. The constructor turns the start values into two-digit labels and
 * positions two NumberPickers on them. onValueChange keeps the hours and minutes strings and the
 * preview text in step, and onClick parses the strings back into ints. The save/restore pair
 * carries the two strings across recreation.
 */
package ru.melritra.pandoranav.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoranav.R;

public class TimeZoneDialogFragment extends AlertDialog  implements DialogInterface.OnClickListener, NumberPicker.OnValueChangeListener {

    private static final String MINUTE = "minute";
    private static final String HOUR = "hour";

	public NumberPicker mHourPicker;
	public NumberPicker mMinPicker;
    public TextView date;
	private final DateFormat mDateFormat;
	private final OnTimeZoneSetListener mCallback;
	private List<String> hoursValues;
	private List<String> minValues;

    /**
     * Current labels such as "-3" and "45"; they are the state that onClick parses and
     * onSaveInstanceState stores.
     */
    public String hours;
    public String minutes;

	private String convertNumber(int number){
		// "%02d" pads to a width of two, so 7 becomes "07" while -3 stays "-3" and -12 stays
		// "-12", matching the labels built in initValues.
		return String.format("%02d", number);
	}

	private void initValues(){
		hoursValues = new ArrayList<>();
		// There are 27 hour labels, from "-12" at index 0 through "00" at index 12 to "14" at
		// index 26, so the hour index and the hour number differ by 12, unlike minutes.
		for (int i=-12; i<=14; i++){
			hoursValues.add(String.format("%02d", i));
		}

		minValues = new ArrayList<>();
		for (int i=0; i<=59; i++){
			minValues.add(String.format("%02d", i));
		}
	}

    /**
     * hours must be in -12..14 and min in 0..59. Otherwise the indexOf calls below return -1.
     */
    public TimeZoneDialogFragment(Context context, OnTimeZoneSetListener callBack, int hours, int min) {
        super(context, R.style.AlertDialogStyle);

		mCallback = callBack;
		this.hours = convertNumber(hours);
		this.minutes = convertNumber(min);
		mDateFormat = android.text.format.DateFormat.getTimeFormat(context);

        setButton(BUTTON_POSITIVE, context.getText(R.string.text_button_apply), this);
        // Only Apply is bound to this; Cancel has a null listener, so onClick runs for Apply alone
        // and Cancel reports nothing.
        setButton(BUTTON_NEGATIVE, context.getText(R.string.text_button_cancel), (OnClickListener) null);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptsView = inflater.inflate(R.layout.dialog_timezone, null);
		this.setView(promptsView);

		initValues();

		date = promptsView.findViewById(R.id.date);
		updateTitle(this.hours, minutes);

        mHourPicker = promptsView.findViewById(R.id.hourPicker);
		mMinPicker = promptsView.findViewById(R.id.minPicker);

		// The range is set before the labels because setDisplayedValues rejects an array shorter
		// than max-min+1.
		mHourPicker.setMaxValue(hoursValues.size()-1);
		mHourPicker.setMinValue(0);
		mHourPicker.setDisplayedValues(hoursValues.toArray(new String[0]));
		mHourPicker.setValue(hoursValues.indexOf(this.hours));
		mHourPicker.setOnValueChangedListener(this);

		mMinPicker.setMaxValue(minValues.size()-1);
		mMinPicker.setMinValue(0);
		mMinPicker.setDisplayedValues(minValues.toArray(new String[0]));
		mMinPicker.setValue(minValues.indexOf(minutes));
		mMinPicker.setOnValueChangedListener(this);
    }

    /**
     * Shows the chosen offset as "hours:minutes".
     */
    private void updateTitle(String hours, String minutes){
        date.setText(String.format("%s%s%s", hours, ":", minutes));
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (mCallback != null) {
			// Clearing focus makes each picker take up text typed into its field, so hours and
			// minutes are updated before parsing.
			mHourPicker.clearFocus();
			mMinPicker.clearFocus();
			// Integer.valueOf parses the labels back into numbers, e.g. "-3" and "07" give -3 and
			// 7.
			mCallback.onTimeZoneSet(Integer.valueOf(hours), Integer.valueOf(minutes));
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
        // The restored strings replace the constructor values, and the lists are rebuilt before
        // indexOf maps the strings back to picker positions.
        String hours = savedInstanceState.getString(HOUR);
        String minutes = savedInstanceState.getString(MINUTE);
        this.hours = hours;
        this.minutes = minutes;
		initValues();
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
	}

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Only the two label strings are saved; initValues rebuilds the label lists on restore.
        state.putString(HOUR,hours);
        state.putString(MINUTE,minutes);

        return state;
    }

	@Override
	public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		switch (picker.getId()) {
			case R.id.hourPicker: {
				if (oldValue != newValue) {
					// hoursValues.get maps the picker index back to its label, e.g. index 15 gives
					// "03".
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

    /**
     * The callback interface used to deliver the chosen time zone offset
     * when the user clicks the apply button.
     */
    public interface OnTimeZoneSetListener {
        void onTimeZoneSet(int hours, int minute);
    }
}
