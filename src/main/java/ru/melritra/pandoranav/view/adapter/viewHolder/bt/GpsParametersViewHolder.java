/*
 * Shows a pair of GPS-related Bluetooth settings in one row. The first is an index into a string
 * array, picked from a number dialog; the second is a number with units, set on a seek bar. Both
 * edits change the same model object and post a BtSaveSettingEvent on the default EventBus whose
 * two bytes are the first value and then the second, so either control also resends its partner's
 * current value. READ mode shows both values but attaches no picker and hides the bar.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import lombok.Getter;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.GpsParametersItemModel;
import ru.melritra.pandoranav.view.dialog.NumberPickerDialogFragment;

public class GpsParametersViewHolder extends AbstractItemViewHolder<GpsParametersItemModel> {

    public static final int LAYOUT = R.layout.view_bt_gps_param_item;
    @Getter
    @BindView(R.id.firstTitle)
    public TextView firstTitle;
    @BindView(R.id.firstValue)
    public TextView firstValue;
    @BindView(R.id.firstDescr)
    public TextView firstDescr;
    @Getter
    @BindView(R.id.firstLayout)
    public RelativeLayout firstLayout;
    @Getter
    @BindView(R.id.secondTitle)
    public TextView secondTitle;
    @BindView(R.id.secondValue)
    public TextView secondValue;
    @BindView(R.id.min)
    public TextView minValue;
    @BindView(R.id.max)
    public TextView maxValue;
    @BindView(R.id.secondDescr)
    public TextView secondDescr;
    @Getter
    @BindView(R.id.valueBar)
    public SeekBar valueBar;
    /**
     * Labels for the first setting, indexed by its value; read once per holder in the constructor
     * from the uses_gps_number array.
     */
    @Getter
    public String[] userGspNumbers;

    public GpsParametersViewHolder(View itemView) {
        super(itemView);
        userGspNumbers = itemView.getContext().getResources().getStringArray(R.array.uses_gps_number);
    }

    @Override
    public void bind(GpsParametersItemModel element) {
        firstTitle.setText(element.getFirstTitle());
        // Detach the listener from an earlier bind before the setMax and setProgress calls below.
        // This listener has no fromUser check and would otherwise write into the old element.
        valueBar.setOnSeekBarChangeListener(null);
        clearStringBuilder();
        // If the index is outside the array, the first row shows no value and takes no taps.
        firstLayout.setOnClickListener(null);
        firstValue.setText(null);
        if (element.getFirstValue() < userGspNumbers.length) {
            firstValue.setText(userGspNumbers[element.getFirstValue()]);
            if (element.getBtSettingMode() == BtSettingMode.ALL || element.getBtSettingMode() == BtSettingMode.WRITE) {
                // The picker gets the label array and the current index. The picked index is
                // stored as a short and then looked up in the same array for the label.
                RxView.clicks(firstLayout).subscribe(o -> new NumberPickerDialogFragment(itemView.getContext(), new NumberPickerDialogFragment.OnNumberSetListener() {
                    @Override
                    public void onNumberSet(String title, int value) {
                        element.setFirstValue((short) value);
                        clearStringBuilder();
                        firstValue.setText(userGspNumbers[value]);
                        // Sends the new index together with the current second value.
                        EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(), new byte[]{(byte) element.getFirstValue(), (byte) element.getSecondValue()}));
                    }
                }, element.getFirstTitle(), userGspNumbers, element.getFirstValue()).show());
            }
        }
        firstDescr.setText(element.getFirstDescr());
        secondTitle.setText(element.getSecondTitle());
        clearStringBuilder();
        // The value text is the number followed by its units, built in the shared stringBuilder.
        secondValue.setText(stringBuilder.append(element.getSecondValue()).append(element.getSecondUnits()).toString());
        secondDescr.setText(element.getSecondDescr());

        if (element.getBtSettingMode() == BtSettingMode.READ) {
            maxValue.setVisibility(View.GONE);
            minValue.setVisibility(View.GONE);
            valueBar.setVisibility(View.GONE);

        } else {
            maxValue.setVisibility(View.VISIBLE);
            minValue.setVisibility(View.VISIBLE);
            valueBar.setVisibility(View.VISIBLE);
            minValue.setText(Short.toString(element.getSecondMinValue()));
            clearStringBuilder();
            maxValue.setText(Short.toString(element.getSecondMaxValue()));
            // The bar covers max minus min: with min 10 and max 60 it spans 0 to 50.
            valueBar.setMax(element.getSecondMaxValue() - element.getSecondMinValue());
            // progress is counted from the minimum value
            valueBar.setProgress(element.getSecondValue() - element.getSecondMinValue());

            valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Any progress change, by user or by code, maps back by adding the minimum:
                    // progress 15 with min 10 stores 25. The listener is set after setProgress, so
                    // binding itself does not trigger it.
                    element.setSecondValue((short) (progress + element.getSecondMinValue()));
                    clearStringBuilder();
                    secondValue.setText(stringBuilder.append(element.getSecondValue()).append(element.getSecondUnits()).toString());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Saves only when the finger lifts, not on each step of the drag.
                    EventBus.getDefault().post(new BtSaveSettingEvent(element.getCommand(), new byte[]{(byte) element.getFirstValue(), (byte) element.getSecondValue()}));
                }
            });
        }
    }
}
