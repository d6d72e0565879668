/*
 * Binds a settings row whose value is sent as a 16-bit number. In READ mode only the title and
 * current number are visible. In other modes a seek bar covers the model's min–max range, with the
 * limits shown as labels. Each drag step updates the model and the value text, and releasing the
 * bar posts a BtSaveSettingEvent with the model's command and the value converted by
 * Converter.shortToByteArray in little-endian order.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import java.nio.ByteOrder;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SeekbarBtShortItemModel;

public class SeekbarBtShortViewHolder extends AbstractItemViewHolder<SeekbarBtShortItemModel> {

    public static final int LAYOUT = R.layout.view_bt_setting_short_seekbar_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.value)
    public TextView value;

    @BindView(R.id.min)
    public TextView minValue;

    @BindView(R.id.max)
    public TextView maxValue;

    @BindView(R.id.valueBar)
    public SeekBar valueBar;

    public SeekbarBtShortViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(SeekbarBtShortItemModel element) {

        this.title.setText(element.getTitle());
        // Clears the listener from an earlier bind first, so the setProgress below does not push
        // the new row's value into the old model.
        this.valueBar.setOnSeekBarChangeListener(null);
        this.value.setText(Integer.toString(element.getProgress()));

        if (element.getBtSettingMode() == BtSettingMode.READ) {
            this.maxValue.setVisibility(View.GONE);
            this.minValue.setVisibility(View.GONE);
            this.valueBar.setVisibility(View.GONE);
        } else {
            this.maxValue.setVisibility(View.VISIBLE);
            this.minValue.setVisibility(View.VISIBLE);
            this.valueBar.setVisibility(View.VISIBLE);

            this.minValue.setText(Integer.toString(element.getMinValue()));
            this.maxValue.setText(Integer.toString(element.getMaxValue()));

            // The bar works from zero, so min and max are shifted: min 100, max 1100 and progress
            // 600 give bar max 1000 and bar progress 500.
            this.valueBar.setMax(element.getMaxValue() - element.getMinValue());
            this.valueBar.setProgress(element.getProgress() - element.getMinValue());

            this.valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Adds the minimum back to the bar position; in the example above, position
                    // 250 stores 350.
                    element.setProgress(element.getMinValue() + progress);

                    clearStringBuilder();
                    value.setText(
                            stringBuilder.append(element.getProgress()).append(element.getUnits()).toString()
                    );
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // The cast keeps the low 16 bits, so 70000 would be sent as 4464. Posting on
                    // release gives one event per drag.
                    EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(), Converter.shortToByteArray((short) element.getProgress(), ByteOrder.LITTLE_ENDIAN)));
                }
            });
        }
    }
}
