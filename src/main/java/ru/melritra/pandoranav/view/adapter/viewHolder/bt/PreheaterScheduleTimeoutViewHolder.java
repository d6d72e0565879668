/*
 * Shows a work timeout in minutes as a row with a value label, min and max labels and a seek bar
 * whose progress counts minutes above the minimum. bind fills the views from the model. Moving the
 * bar writes minimum plus progress back into the same model object and reports it through the
 * inherited listener, when one is set.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterTimeoutItemModel;

public class PreheaterScheduleTimeoutViewHolder extends AbstractItemViewHolder<PreheaterTimeoutItemModel> {

    public static final int LAYOUT = R.layout.view_bt_preheater_schedule_timeout_item;

    @BindView(R.id.title) public TextView title;
    @BindView(R.id.value) public TextView value;
    @BindView(R.id.min) public TextView minValue;
    @BindView(R.id.max) public TextView maxValue;
    @BindView(R.id.valueSwitch) public SwitchCompat valueSwitch;
    @BindView(R.id.valueBar) public SeekBar valueBar;

    public PreheaterScheduleTimeoutViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PreheaterTimeoutItemModel element) {
        clearStringBuilder();
        title.setText(element.getTitle());
        value.setText(Integer.toString(element.getWorkTimeout()).concat(value.getContext().getString(R.string.text_min)));
        minValue.setText(Integer.toString(element.getMin()));
        maxValue.setText(Integer.toString(element.getMax()));
        // Detached before setMax and setProgress because setProgress fires onProgressChanged,
        // which would otherwise rewrite the model and notify during binding.
        valueBar.setOnSeekBarChangeListener(null);
        // Example with min 10 and max 60: the bar spans 50 steps, and a 25-minute timeout sits at
        // progress 15.
        valueBar.setMax(element.getMax() - element.getMin());
        // bar progress is counted from the minimum timeout
        valueBar.setProgress(element.getWorkTimeout() - element.getMin());
        valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 40 with min 10 shows and stores 50 minutes. The label and the model get
                // the same value, and fromUser is ignored.
                value.setText(Integer.toString(element.getMin() + progress).concat(value.getContext().getString(R.string.text_min)));
                element.setWorkTimeout(element.getMin() + progress);
                if (listener != null) listener.onValueChanged(element);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The switch is hidden on each bind but is still loaded from, and written back to, the
        // model's enabled flag.
        valueSwitch.setVisibility(View.GONE);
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

    public TextView getMinValue() {
        return minValue;
    }

    public TextView getMaxValue() {
        return maxValue;
    }

    public SeekBar getValueBar() {
        return valueBar;
    }

    public SwitchCompat getValueSwitch() {
        return valueSwitch;
    }
}
