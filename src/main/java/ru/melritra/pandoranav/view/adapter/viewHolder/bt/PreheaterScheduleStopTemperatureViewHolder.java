/*
 * Shows a stop temperature setting as a row with a value label, min and max labels, a seek bar and
 * an enable switch. bind fills these views from the model and maps the temperature onto the bar's
 * progress by shifting it by the absolute minimum. Moving the bar or toggling the switch writes
 * into the same model object, and the model is then reported through the inherited listener, when
 * one is set.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterStopTemperatureItemModel;

public class PreheaterScheduleStopTemperatureViewHolder extends AbstractItemViewHolder<PreheaterStopTemperatureItemModel> {

    public static final int LAYOUT = R.layout.view_bt_preheater_schedule_stop_temp_item;

    @BindView(R.id.title) public TextView title;
    @BindView(R.id.value) public TextView value;
    @BindView(R.id.valueSwitch) public SwitchCompat valueSwitch;
    @BindView(R.id.min) public TextView minValue;
    @BindView(R.id.max) public TextView maxValue;
    @BindView(R.id.valueBar) public SeekBar valueBar;

    public PreheaterScheduleStopTemperatureViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PreheaterStopTemperatureItemModel element) {
        clearStringBuilder();
        title.setText(element.getTitle());
        // The label is the number followed by the text_celsuis string resource.
        value.setText(Integer.toString(element.getStopTemperature()).concat(value.getContext().getString(R.string.text_celsuis)));
        minValue.setText(Integer.toString(element.getMin()));
        maxValue.setText(Integer.toString(element.getMax()));
        // Detached before setMax and setProgress, because setProgress fires onProgressChanged,
        // which would overwrite the stop temperature and report a change during binding.
        valueBar.setOnSeekBarChangeListener(null);
        // Example with min -30 and max 50: the bar spans 30 + 50 = 80 steps, and a stop
        // temperature of 20 sits at progress 20 + 30 = 50.
        valueBar.setMax(Math.abs(element.getMax()) + Math.abs(element.getMin()));
        valueBar.setProgress(element.getStopTemperature() + Math.abs(element.getMin()));
        valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reverse of the mapping above: progress 50 with min -30 gives 50 - 30 = 20. The
                // fromUser flag is ignored, so any progress change after binding updates the
                // model, the label and the listener.
                element.setStopTemperature(progress - Math.abs(element.getMin()));
                value.setText(Integer.toString(element.getStopTemperature()).concat(value.getContext().getString(R.string.text_celsuis)));
                if (listener != null) listener.onValueChanged(element);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same detach-then-set order as the bar, so restoring the switch state does not fire the
        // previous bind's listener.
        valueSwitch.setOnCheckedChangeListener(null);
        valueSwitch.setChecked(element.isEnabled());
        valueSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            element.setEnabled(isChecked);
            if (listener != null) listener.onValueChanged(element);
        });
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getValue() {
        return value;
    }

    public SwitchCompat getValueSwitch() {
        return valueSwitch;
    }

    public TextView getMinValue() {
        return minValue;
    }

    public TextView getMaxValue() {
        return maxValue;
    }

    public SeekBar getValueBar() {
        return valueBar;
    }
}
