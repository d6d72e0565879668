/*
 * Lets the user pick an activation period with three NumberPickers, and a title shows the current
 * choice. Changing the day resets hours and minutes to 00, and changing hours or minutes resets
 * days to 0, so after any change the period is either whole days or a time within one day. The
 * positive button sums the period in minutes and passes it to the listener only inside the
 * accepted range; otherwise it shows a toast. The choice is carried through the saved instance
 * state.
 */
package ru.melritra.pandoranav.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoranav.R;

public class ActivationTimeDialog extends AlertDialog implements DialogInterface.OnClickListener, NumberPicker.OnValueChangeListener {

    public interface OnActivationTimeSetListener {
        void onActivationTimeSet(int days, int hours, int minutes);
    }

    private static final String DAYS = "day";
    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";

    private String[] dayValues;
    private List<String> hoursValues;
    private List<String> minValues;

    /**
     * 10080 is seven days of 1440 minutes; onClick accepts only totals below it.
     */
    private int SEVEN_DAYS_IN_MINUTES = 10080;
    private int TWENTY_MINUTES = 20;

    private OnActivationTimeSetListener mCallback;
    private DateFormat mDateFormat;
    private StringBuilder stringBuilder;

    /**
     * days holds the day picker's index, which onClick uses as a day count. hours and minutes are
     * kept as two-digit strings so they can be looked up in the picker lists.
     */
    public int days;
    public String hours;
    public String minutes;

    public NumberPicker mDayPicker;
    public NumberPicker mHourPicker;
    public NumberPicker mMinPicker;

    public TextView title;


    public ActivationTimeDialog(Context context, OnActivationTimeSetListener callBack,
                                int days, int hours, int minutes) {

        super(context, R.style.AlertDialogStyle);

        mCallback = callBack;
        this.days = days;
        // Padding makes the string match a list entry, e.g. 5 becomes "05", which indexOf finds at
        // index 5 below.
        this.hours = convertNumber(hours);
        this.minutes = convertNumber(minutes);
        mDateFormat = android.text.format.DateFormat.getTimeFormat(context);

        setButton(BUTTON_POSITIVE, context.getText(R.string.text_button_apply), this);
        setButton(BUTTON_NEGATIVE, context.getText(R.string.text_button_cancel), (OnClickListener) null);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_select_activation_period, null);

        setView(dialogLayout);
        stringBuilder = new StringBuilder();
        initValues();

        //noinspection ConstantConditions
        mDayPicker =  dialogLayout.findViewById(R.id.dayPicker);
        mHourPicker = dialogLayout.findViewById(R.id.hourPicker);
        mMinPicker =  dialogLayout.findViewById(R.id.minPicker);

        title = dialogLayout.findViewById(R.id.date);
        updateTitle(String.valueOf(days), this.hours, this.minutes);

        // Each picker shows strings by index from 0 to length minus one, so its value is an index,
        // not the displayed text.
        mDayPicker.setMaxValue(dayValues.length-1);
        mDayPicker.setMinValue(0);
        mDayPicker.setDisplayedValues(dayValues);
        mDayPicker.setValue(days);
        mDayPicker.setOnValueChangedListener(this);

        mHourPicker.setMaxValue(hoursValues.size()-1);
        mHourPicker.setMinValue(0);
        mHourPicker.setDisplayedValues(hoursValues.toArray(new String[0]));
        mHourPicker.setValue(hoursValues.indexOf(this.hours));
        mHourPicker.setOnValueChangedListener(this);

        mMinPicker.setMaxValue(minValues.size()-1);
        mMinPicker.setMinValue(0);
        mMinPicker.setDisplayedValues(minValues.toArray(new String[0]));
        mMinPicker.setValue(minValues.indexOf(this.minutes));
        mMinPicker.setOnValueChangedListener(this);
    }


    private void clearStringBuilder () {
        stringBuilder.setLength(0);
        stringBuilder.trimToSize();
    }


    private String convertNumber (int number) {
        return String.format("%02d", number);
    }


    /**
     * Day labels come from a string array resource. Hours run "00" to "23" and minutes "00" to
     * "59", so each index equals the hour or minute it shows.
     */
    private void initValues () {

        this.dayValues = getContext().getResources().getStringArray(R.array.act_time_days_array);

        hoursValues = new ArrayList<>();
        for(int i = 0; i <= 23; i++) {
            hoursValues.add(String.format("%02d", i));
        }

        minValues = new ArrayList<>();
        for(int i = 0; i <= 59; i++) {
            minValues.add(String.format("%02d", i));
        }
    }


    /**
     * For example, days "2", hours "00" and minutes "00" give "2" plus the day text, a space, "00"
     * plus the hour text, a colon, then "00" plus the minute text.
     */
    private void updateTitle(String days, String hours, String minutes) {
        title.setText(String.format("%s%s %s%s:%s%s",
                days, getContext().getString(R.string.text_day), hours,
                getContext().getString(R.string.text_hour), minutes,
                getContext().getString(R.string.text_min)));
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mCallback != null) {
            // Clearing focus commits a number still being typed into a picker's field before the
            // sum is taken.
            mDayPicker.clearFocus();
            mHourPicker.clearFocus();
            mMinPicker.clearFocus();

            // Worked example: 1 day gives 1440 and is accepted; 0 days 00:15 gives 15 and is
            // rejected, because the total must be at least 20 and below 10080.
            int allMinutes = days*1440 + Integer.valueOf(hours)*60 + Integer.valueOf(minutes);

            if (allMinutes >= TWENTY_MINUTES && allMinutes < SEVEN_DAYS_IN_MINUTES) {
                mCallback.onActivationTimeSet(days, Integer.valueOf(hours), Integer.valueOf(minutes));
            }
            else {
                Toast.makeText(getContext(), R.string.error_activation_period_value, Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle state) {
        // The fields are restored before the pickers are rebuilt, because the hour and minute
        // pickers look up the restored strings to find their index.
        super.onRestoreInstanceState(state);
        this.days = state.getInt(DAYS);
        this.hours = state.getString(HOUR);
        this.minutes = state.getString(MINUTE);

        initValues();

        mDayPicker.setMaxValue(dayValues.length-1);
        mDayPicker.setMinValue(0);
        mDayPicker.setDisplayedValues(dayValues);
        mDayPicker.setValue(days);
        mDayPicker.setOnValueChangedListener(this);

        mHourPicker.setMaxValue(hoursValues.size()-1);
        mHourPicker.setMinValue(0);
        mHourPicker.setDisplayedValues(hoursValues.toArray(new String[0]));
        mHourPicker.setValue(hoursValues.indexOf(this.hours));
        mHourPicker.setOnValueChangedListener(this);

        mMinPicker.setMaxValue(minValues.size()-1);
        mMinPicker.setMinValue(0);
        mMinPicker.setDisplayedValues(minValues.toArray(new String[0]));
        mMinPicker.setValue(minValues.indexOf(this.minutes));
        mMinPicker.setOnValueChangedListener(this);

        updateTitle(String.valueOf(days), hours, minutes);
    }


    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt(DAYS, this.days);
        state.putString(HOUR, this.hours);
        state.putString(MINUTE, this.minutes);

        return state;
    }


    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        switch (picker.getId()) {

            case R.id.dayPicker:

                // Equal values mean no real change, so the method returns without touching the
                // other pickers or the title.
                if (oldVal == newVal) {
                    return ;
                }
                this.days = picker.getValue();

                // NumberPicker.setValue does not call the change listener, so these resets do not
                // run the hour or minute branches.
                mHourPicker.setValue(0);
                this.hours = hoursValues.get(0);

                mMinPicker.setValue(0);
                this.minutes = minValues.get(0);

                break;

            case R.id.hourPicker:
                if (oldVal == newVal) {
                    return ;
                }
                // Picking an hour clears days but keeps minutes, e.g. 2 days, then hour 03, gives
                // 0 days 03:00.
                mDayPicker.setValue(0);
                this.days = 0;
                this.hours = hoursValues.get(newVal);

                break;

            case R.id.minPicker:
                if (oldVal == newVal) {
                    return ;
                }
                mDayPicker.setValue(0);
                this.days = 0;
                this.minutes = minValues.get(newVal);
        }

        updateTitle(String.valueOf(days), hours, minutes);
    }
}
