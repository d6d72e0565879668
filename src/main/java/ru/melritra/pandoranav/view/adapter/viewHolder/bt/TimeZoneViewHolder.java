/*
 * Shows a time zone offset, stored as signed minutes, as hours:minutes. In ALL or WRITE mode, a
 * tap on the row opens a picker preset to the current offset. The picked hours and minutes are
 * turned back into minutes, shown again, and posted on EventBus under the item's own command as a
 * two-byte little-endian value.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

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
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TimeZoneItemModel;
import ru.melritra.pandoranav.view.dialog.TimeZoneDialogFragment;

public class TimeZoneViewHolder extends AbstractItemViewHolder<TimeZoneItemModel> {

    public final static int LAYOUT = R.layout.view_timezone_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.container)
    public RelativeLayout container;

    /**
     * This pads each part to two digits, so 5 becomes "05".
     */
    public NumberFormat formatter = new DecimalFormat("00");

    public TimeZoneViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TimeZoneItemModel viewModel) {
        title.setText(viewModel.getTitle());

        // The builder is reset so that text from an earlier bind is not appended.
        clearStringBuilder();
        // Integer division truncates toward zero, and % keeps the sign of the dividend, with abs
        // removing it. So 330 gives "05:30" and -330 gives -5 and -30, shown as "-05:30".
        time.setText(stringBuilder
                .append(formatter.format(viewModel.getValue() / 60))
                .append(":")
                .append(formatter.format(Math.abs((viewModel.getValue() % 60))))
                .toString());

        container.setOnClickListener(null);
        if (viewModel.getBtSettingMode() == BtSettingMode.ALL || viewModel.getBtSettingMode() == BtSettingMode.WRITE) {
            RxView.clicks(container)
                    .subscribe(event -> {
                        new TimeZoneDialogFragment(itemView.getContext(), (hours, minutes) -> {
                            // The minutes take the sign of the hours: 5 h 30 m gives 330, and -5 h
                            // 30 m gives -300 - 30 = -330. The result is narrowed to a short.
                            viewModel.setValue((short) (hours >= 0 ? hours * 60 + minutes : hours * 60 - minutes));

                            clearStringBuilder();
                            time.setText(stringBuilder
                                    .append(formatter.format(viewModel.getValue() / 60))
                                    .append(":")
                                    .append(formatter.format(Math.abs((viewModel.getValue() % 60))))
                                    .toString());

                            // The offset is sent as two bytes, low byte first.
                            EventBus.getDefault().post(new BtSaveSettingEvent(viewModel.getCommand(), Converter.shortToByteArray(viewModel.getValue(), ByteOrder.LITTLE_ENDIAN)));
                        }, viewModel.getValue() / 60, Math.abs(viewModel.getValue() % 60)
                        ).show();
                    });
        }
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public NumberFormat getFormatter() {
        return formatter;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getTitle() {
        return title;
    }
}
