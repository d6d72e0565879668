/*
 * Binds a settings row whose value fits in one byte. In READ mode the row shows only the title and
 * the current number. In other modes it also shows a seek bar spanning the model's min–max range,
 * with the limits as labels. Dragging writes each new value into the model and refreshes the value
 * text. Lifting the finger posts a BtSaveSettingEvent on the default EventBus with the model's
 * command and the value as a single byte.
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
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SeekbarBtByteItemModel;

public class SeekbarBtByteViewHolder extends AbstractItemViewHolder<SeekbarBtByteItemModel> {

    public static final int LAYOUT = R.layout.view_bt_setting_byte_seekbar_item;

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

    public SeekbarBtByteViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(SeekbarBtByteItemModel element) {

        this.title.setText(element.getTitle());
        // Detaches the listener left from an earlier bind before any widget changes, so the
        // setProgress below cannot write into the previously bound model.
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

            // The bar always starts at zero, so the range is shifted by the minimum: with min 10,
            // max 50 and progress 30, the bar gets max 40 and progress 20.
            this.valueBar.setMax(element.getMaxValue() - element.getMinValue());
            this.valueBar.setProgress(element.getProgress() - element.getMinValue());

            this.valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Shifts the bar position back into the model's range; in the example above,
                    // dragging to 25 stores 35.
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

                    // Posting only when the touch ends sends one event per drag, not one per step.
                    // The cast keeps the low 8 bits, so 300 would go out as 44.
                    EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(), new byte[]{(byte) element.getProgress()}));
                }
            });
        }
    }
}
