/*
 * Shows one accelerometer sensitivity setting as a row with a title, a description and the current
 * value. In editable modes it also shows a seek bar with min and max labels. The bar runs opposite
 * to the stored value: progress is max minus value minus |min|, and moving the bar writes the
 * inverse of that back into the model. The text updates on every bar move, but the write to the
 * device is posted on the event bus only when the user lets go of the bar.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.AccelSensitivityItemModel;

public class AccelSensitivityParametersViewHolder extends AbstractItemViewHolder<AccelSensitivityItemModel> {
    public static final int LAYOUT = R.layout.view_bt_accel_sens_param_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.value)
    public TextView value;
    @BindView(R.id.descr)
    public TextView descr;
    @BindView(R.id.min)
    public TextView minValue;
    @BindView(R.id.max)
    public TextView maxValue;
    @BindView(R.id.valueBar)
    public SeekBar valueBar;

    public String[] userGspNumbers;

    public AccelSensitivityParametersViewHolder(View view) {
        super(view);
        userGspNumbers = view.getContext().getResources().getStringArray(R.array.uses_gps_number);
    }

    @Override
    public void bind(final AccelSensitivityItemModel element) {
        // The listener is detached first because the holder is reused: setProgress below fires
        // onProgressChanged, which would otherwise write into the model that was bound before.
        valueBar.setOnSeekBarChangeListener(null);
        clearStringBuilder();
        title.setText(element.getTitle());
        clearStringBuilder();
        // The value shown is the inverted bar position. For example, min 2, max 10 and value 3
        // give 10 - 3 - 2 = 5, followed by the units.
        value.setText(stringBuilder
                .append(element.getMaxValue() - element.getValue() - Math.abs(element.getMinValue())).append(element.getUnits())
                .toString());
        descr.setText(element.getDescr());
        // READ mode hides the editing controls and leaves the listener detached, so the row only
        // displays the value.
        if (element.getBtSettingMode() == BtSettingMode.READ) {
            maxValue.setVisibility(View.GONE);
            minValue.setVisibility(View.GONE);
            valueBar.setVisibility(View.GONE);
        } else {
            maxValue.setVisibility(View.VISIBLE);
            minValue.setVisibility(View.VISIBLE);
            valueBar.setVisibility(View.VISIBLE);
            minValue.setText(Short.toString(element.getMinValue()));
            clearStringBuilder();
            maxValue.setText(Short.toString(element.getMaxValue()));
            // With min 2 and max 10 the bar spans 0 to 8, and progress 5 maps back to value 3.
            valueBar.setMax(Math.abs(element.getMaxValue()) - Math.abs(element.getMinValue()));
            valueBar.setProgress(element.getMaxValue() - element.getValue() - Math.abs(element.getMinValue()));
            valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // This is the inverse of the progress formula. The text then shows the
                    // progress itself, which matches what bind displayed.
                    element.setValue((short) (element.getMaxValue() - progress - Math.abs(element.getMinValue())));
                    clearStringBuilder();
                    value.setText(stringBuilder.append(progress).append(element.getUnits()).toString());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Fires once per drag and sends the stored short value cast to a single byte.
                    EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(),
                            new byte[]{(byte) element.getValue()}));
                }
            });
        }
    }

    public TextView getDescr() {
        return descr;
    }

    public TextView getMaxValue() {
        return maxValue;
    }

    public TextView getMinValue() {
        return minValue;
    }

    public TextView getTitle() {
        return title;
    }

    public String[] getUserGspNumbers() {
        return userGspNumbers;
    }

    public TextView getValue() {
        return value;
    }

    public SeekBar getValueBar() {
        return valueBar;
    }
}
