/*
 * Shows one detection setting of a Bluetooth device as a list row and lets the user change it with
 * a seek bar. Each bind picks the token or the mobile variant from the model, fills the title and
 * value text, and in READ mode hides the range and the bar. In other modes the bar maps the signed
 * range onto the SeekBar's zero-based progress and writes drags back into the same model object.
 * When the finger lifts, it posts a BtSaveSettingEvent on the default EventBus carrying both
 * values.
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
import ru.melritra.pandoranav.view.adapter.viewModel.bt.DetectionSettingsItemModel;

public class DetectionSettingViewHolder extends AbstractItemViewHolder<DetectionSettingsItemModel> {
    /**
     * Layout resource inflated for rows of this type.
     */
    public static final int LAYOUT = R.layout.view_detection_setting_seekbar_item;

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

    public DetectionSettingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final DetectionSettingsItemModel element) {
        // Detach the listener from an earlier bind first, so that setMax and setProgress below
        // cannot reach callbacks holding a previous element of this recycled holder.
        valueBar.setOnSeekBarChangeListener(null);
        // A model whose current setting is neither TOKEN nor MOBILE falls through both branches
        // and leaves the views as the last bind set them.
        if (element.getCurrentDetectionSetting() == DetectionSettingsItemModel.CurrentDetectionSetting.TOKEN) {
            title.setText(element.getTokenDetectionTitle());
            clearStringBuilder();
            value.setText(stringBuilder.append(element.getTokenDetectionValue()).append(element.getTokenUnits()).toString());

            // In READ mode no listener is attached, so the row only displays the value.
            if (element.getBtSettingMode() == BtSettingMode.READ) {
                maxValue.setVisibility(View.GONE);
                minValue.setVisibility(View.GONE);
                valueBar.setVisibility(View.GONE);

            } else {
                maxValue.setVisibility(View.VISIBLE);
                minValue.setVisibility(View.VISIBLE);
                valueBar.setVisibility(View.VISIBLE);
                minValue.setText(Integer.toString(element.getTokenDetectionMinValue()));
                maxValue.setText(Integer.toString(element.getTokenDetectionMaxValue()));
                // The bar spans from the minimum to the maximum by their absolute sizes: with min
                // -10 and max 20 the bar max is 30.
                valueBar.setMax(Math.abs(element.getTokenDetectionMaxValue()) + Math.abs(element.getTokenDetectionMinValue()));
                // Progress is the value shifted up by the minimum's size, so a value of 5 in that
                // range sits at 15.
                valueBar.setProgress(element.getTokenDetectionValue() + Math.abs(element.getTokenDetectionMinValue()));
                valueBar.incrementProgressBy(1);

                valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            // Inverse of the shift above: progress 15 with min -10 gives back 5.
                            // Only user drags are applied.
                            element.setTokenDetectionValue(progress - Math.abs(element.getTokenDetectionMinValue()));
                            // The same progress also rewrites the mobile value, offset by the
                            // mobile minimum.
                            element.setMobileDetectionValue(progress - Math.abs(element.getMobileDetectionMinValue()));
                            clearStringBuilder();
                            value.setText(stringBuilder.append(element.getTokenDetectionValue()).append(element.getTokenUnits()).toString());
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Both values go out on release, token first and mobile second, whichever
                        // one is edited. The byte casts keep only the low eight bits, so -10 is
                        // sent as 0xF6.
                        EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(), new byte[]{(byte) element.getTokenDetectionValue(), (byte) element.getMobileDetectionValue()}));
                    }
                });
            }
        } else if (element.getCurrentDetectionSetting() == DetectionSettingsItemModel.CurrentDetectionSetting.MOBILE) {
            title.setText(element.getMobileDetectionTitle());
            clearStringBuilder();
            value.setText(stringBuilder.append(element.getMobileDetectionValue()).append(element.getMobileUnits()).toString());

            // Same layout rules as the token branch, driven by the mobile getters.
            if (element.getBtSettingMode() == BtSettingMode.READ) {
                maxValue.setVisibility(View.GONE);
                minValue.setVisibility(View.GONE);
                valueBar.setVisibility(View.GONE);

            } else {
                maxValue.setVisibility(View.VISIBLE);
                minValue.setVisibility(View.VISIBLE);
                valueBar.setVisibility(View.VISIBLE);
                minValue.setText(Integer.toString(element.getMobileDetectionMinValue()));
                maxValue.setText(Integer.toString(element.getMobileDetectionMaxValue()));
                valueBar.setMax(Math.abs(element.getMobileDetectionMaxValue()) + Math.abs(element.getMobileDetectionMinValue()));
                // Same mapping as the token bar, using the mobile minimum and maximum.
                valueBar.setProgress(element.getMobileDetectionValue() + Math.abs(element.getMobileDetectionMinValue()));
                valueBar.incrementProgressBy(1);

                valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            // Here only the mobile value changes; the token value stays as the
                            // model holds it.
                            element.setMobileDetectionValue(progress - Math.abs(element.getMobileDetectionMinValue()));
                            clearStringBuilder();
                            value.setText(stringBuilder.append(element.getMobileDetectionValue()).append(element.getMobileUnits()).toString());
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Posts the same two-byte payload as the token row, so the device receives
                        // the unchanged token value with the new mobile value.
                        EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(), new byte[]{(byte) element.getTokenDetectionValue(), (byte) element.getMobileDetectionValue()}));
                    }
                });
            }
        }
    }
}
