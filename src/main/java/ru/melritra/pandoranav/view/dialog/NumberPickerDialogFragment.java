/*
 * A plain AlertDialog, not a fragment, that lets the user pick one entry of a string array with a
 * NumberPicker and reports it on Apply. The picker works on indices 0..length-1 and shows the
 * strings as labels. onValueChange keeps the current index in pos, onClick turns it into the
 * chosen string, and the save/restore pair carries title, array and pos across recreation.
 */
package ru.melritra.pandoranav.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import ru.melritra.pandoranav.R;

public class NumberPickerDialogFragment extends AlertDialog implements DialogInterface.OnClickListener, NumberPicker.OnValueChangeListener {

	private static final String TITLE_TAG = "title_value";
	private static final String VALUE_ARRAY_TAG = "values";
	private static final String VALUE_TAG = "value";
	private String[] valueArray;
	public NumberPicker numberPicker;
    private String title;
    /**
     * Index into valueArray of the current choice, starting at currValue; e.g. values
     * {"A","B","C"} with currValue 1 shows "B", and scrolling to the last entry sets pos to 2.
     */
    private int pos;
	private OnNumberSetListener mCallback;

    public NumberPickerDialogFragment(Context context, OnNumberSetListener callBack, String title, String[] values, int currValue) {
        super(context, R.style.AlertDialogStyle);

		this.mCallback = callBack;
		this.pos = currValue;
		this.title = title;
		this.valueArray = values;

        setButton(BUTTON_POSITIVE, context.getText(R.string.text_button_apply), this);
        // Only the positive button is bound to this, so onClick runs for Apply alone, and Cancel
        // just closes without a callback.
        setButton(BUTTON_NEGATIVE, context.getText(R.string.text_button_cancel), (DialogInterface.OnClickListener) null);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View promptsView = inflater.inflate(R.layout.dialog_number_picker, null);
		this.setView(promptsView);
        this.setTitle(title);

        numberPicker = promptsView.findViewById(R.id.numberPicker);

        // The range is set before setDisplayedValues because the picker rejects a label array
        // shorter than max-min+1.
        numberPicker.setMaxValue(values.length-1);
        numberPicker.setMinValue(0);
        numberPicker.setDisplayedValues(values);
	    numberPicker.setValue(currValue);
        numberPicker.setOnValueChangedListener(this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mCallback != null) {
			// Clearing focus makes the picker take up text typed into its edit field, which
			// updates pos through onValueChange before pos is read.
			numberPicker.clearFocus();
            mCallback.onNumberSet(valueArray[pos], pos);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        title = savedInstanceState.getString(TITLE_TAG);
        pos = savedInstanceState.getInt(VALUE_TAG);
        valueArray = savedInstanceState.getStringArray(VALUE_ARRAY_TAG);

	    this.setTitle(title);
	    // The restored values go onto the picker built in the constructor, in the same order:
	    // range first, then labels.
	    numberPicker.setMaxValue(valueArray.length-1);
        numberPicker.setMinValue(0);
        numberPicker.setDisplayedValues(valueArray);
        numberPicker.setValue(pos);
        numberPicker.setOnValueChangedListener(this);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putString(TITLE_TAG, title);
        state.putStringArray(VALUE_ARRAY_TAG, valueArray);
        state.putInt(VALUE_TAG, pos);

        return state;
    }

	@Override
	public void onValueChange(NumberPicker p, int oldValue, int newValue) {
		switch (p.getId()) {
			case R.id.numberPicker : {
				if (oldValue != newValue) {
					pos = newValue;
				}
			} break;
		}
	}


	public interface OnNumberSetListener {
        void onNumberSet(String selectedValue, int pos);
    }

	public static final String TAG = NumberPickerDialogFragment.class.getSimpleName();



}
