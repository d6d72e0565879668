/*
 * Shows and edits a pair of activation times for one setting: a duration stored as total minutes,
 * and a time of day stored as minutes since midnight. Bind renders both values. In ALL or WRITE
 * mode it makes each row open a picker whose result updates the model and the text. Either picker
 * posts the same save event carrying both values, first then second, each as a little-endian
 * short, so the device always receives the pair together.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ActivationParametersItemModel;
import ru.melritra.pandoranav.view.dialog.ActivationTimeDialog;

public class ActivationParametersViewHolder extends AbstractItemViewHolder<ActivationParametersItemModel> {

    public static final int LAYOUT = R.layout.view_activ_param_item;

    @BindView(R.id.firstLayout)
    public RelativeLayout firstLayout;
    @BindView(R.id.firstTitle)
    public TextView firstTitle;
    @BindView(R.id.firstTime)
    public TextView firstTime;
    @BindView(R.id.firstWarning)
    public TextView firstWarning;
    @BindView(R.id.secondLayout)
    public RelativeLayout secondLayout;
    @BindView(R.id.secondTitle)
    public TextView secondTitle;
    @BindView(R.id.secondTime)
    public TextView secondTime;
    @BindView(R.id.secondWarning)
    public TextView secondWarning;

    /**
     * Pads numbers to at least two digits, so 7 becomes 07.
     */
    public NumberFormat formatter = new DecimalFormat("00");

    public ActivationParametersViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ActivationParametersItemModel item) {
        firstTitle.setText(item.getFirstTitle());
        clearStringBuilder();
        firstWarning.setText(item.getFirstWarning());
        secondWarning.setText(item.getSecondWarning());
        // Splits the total minutes into days, hours and minutes. For example, 1500 gives 1500 /
        // 1440 = 1 day, 60 / 60 = 1 hour and 0 minutes, shown as 1, 01 and 00 with the unit
        // strings.
        firstTime.setText(stringBuilder
                .append(item.getFirstValue() / 1440)
                .append(firstTime.getContext().getString(R.string.text_day)).append(" ")
                .append(formatter.format((item.getFirstValue() % 1440) / 60))
                .append(firstTime.getContext().getString(R.string.text_hour)).append(":")
                .append(formatter.format((item.getFirstValue() % 1440) % 60))
                .append(firstTime.getContext().getString(R.string.text_min))
                .toString());

        secondTitle.setText(item.getSecondTitle());
        clearStringBuilder();
        // Formats minutes since midnight as HH:MM, so 450 gives 07:30.
        secondTime.setText(stringBuilder
                        .append(formatter.format(item.getSecondValue() / 60)).append(":")
                        .append(formatter.format(item.getSecondValue() % 60))
                        .toString());

        // Old click listeners are removed first, so a reused holder in a read-only mode does not
        // keep the previous row's handlers. In editable modes the subscriptions below install new
        // ones.
        firstLayout.setOnClickListener(null);
        secondLayout.setOnClickListener(null);
        // In any other mode both rows stay unclickable.
        if (item.getBtSettingMode() == BtSettingMode.ALL || item.getBtSettingMode() == BtSettingMode.WRITE) {
            // The dialog opens on the current value, split into days, hours and minutes the same
            // way as in the display.
            RxView.clicks(firstLayout).subscribe(o
                    -> new ActivationTimeDialog(itemView.getContext(), (day, hour, minutes) -> {
                // Rebuilds the total minutes. For example, day 1, hour 2 and minutes 5 give 1440 +
                // 120 + 5 = 1565.
                item.setFirstValue((day * 1440) + (hour * 60) + minutes);
                clearStringBuilder();
                firstTime.setText(stringBuilder
                        .append(day).append(itemView.getContext().getString(R.string.text_day)).append(" ")
                        .append(formatter.format(hour)).append(itemView.getContext().getString(R.string.text_hour))
                        .append(":")
                        .append(formatter.format(minutes)).append(itemView.getContext().getString(R.string.text_min))
                        .toString());
                // The second value is sent unchanged next to the new first value, in one payload
                // of two shorts.
                EventBus.getDefault().post(new BtSaveSettingEvent(item.getCommand(),
                        ArrayUtils.concatenateTwoByteArrays(Converter.shortToByteArray((short) item.getFirstValue(),
                                ByteOrder.LITTLE_ENDIAN),
                                Converter.shortToByteArray((short) item.getSecondValue(), ByteOrder.LITTLE_ENDIAN))));
            }, item.getFirstValue() / 1440, (item.getFirstValue() % 1440) / 60, (item.getFirstValue() % 1440) % 60)
                            .show());
            // A 24-hour picker. The hour and minute are stored as a single minutes-of-day value.
            RxView.clicks(secondLayout).subscribe(o -> new TimePickerDialog(itemView.getContext(), (timePicker, hourOfDay, minute) -> {
                // For example, a pick of 07:30 is stored as 7 * 60 + 30 = 450.
                item.setSecondValue((hourOfDay * 60) + minute);
                clearStringBuilder();
                secondTime.setText(stringBuilder
                        .append(formatter.format(item.getSecondValue() / 60)).append(":")
                        .append(formatter.format(item.getSecondValue() % 60))
                        .toString());
                // Uses the same payload layout as the first picker; here the first value is the
                // unchanged one.
                EventBus.getDefault().post(new BtSaveSettingEvent(item.getCommand(),
                        ArrayUtils.concatenateTwoByteArrays(Converter.shortToByteArray((short) item.getFirstValue(),
                                ByteOrder.LITTLE_ENDIAN),
                                Converter.shortToByteArray((short) item.getSecondValue(), ByteOrder.LITTLE_ENDIAN))));
            }, item.getSecondValue() / 60, item.getSecondValue() % 60, true).show());
        }
    }

    public RelativeLayout getFirstLayout() {
        return firstLayout;
    }

    public TextView getFirstTime() {
        return firstTime;
    }

    public TextView getFirstTitle() {
        return firstTitle;
    }

    public TextView getFirstWarning() {
        return firstWarning;
    }

    public NumberFormat getFormatter() {
        return formatter;
    }

    public RelativeLayout getSecondLayout() {
        return secondLayout;
    }

    public TextView getSecondTime() {
        return secondTime;
    }

    public TextView getSecondTitle() {
        return secondTitle;
    }

    public TextView getSecondWarning() {
        return secondWarning;
    }
}
