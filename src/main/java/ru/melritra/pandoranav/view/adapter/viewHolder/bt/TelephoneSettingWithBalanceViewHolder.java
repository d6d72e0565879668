/*
 * Fills one phone-setting row: a title, two switches that each stand for one bit of a mode-status
 * integer shared through the view model, and an editable phone number. Flipping either switch
 * writes its bit into that status and posts the whole value as little-endian bytes on the default
 * EventBus as a CONFIGURE_BEACON save. The number can be edited only in ALL or WRITE mode: the
 * dialog result updates the label and the view model, then posts a SET_OWNER_NUMBER save. Both
 * switches write to the same status holder, so each posted payload also carries the other switch's
 * current bit.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.nio.ByteOrder;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TelephoneSettingWithBalanceItemViewModel;
import ru.melritra.pandoranav.view.dialog.EditNumberValueDialog;

public class TelephoneSettingWithBalanceViewHolder extends AbstractItemViewHolder<TelephoneSettingWithBalanceItemViewModel> {

    public final static int LAYOUT = R.layout.view_bt_telephone_setting_with_balance_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.posSwitch)
    public SwitchCompat posSwitch;
    @BindView(R.id.balanceSwitch)
    public SwitchCompat balanceSwitch;
    @BindView(R.id.value)
    public TextView number;

    public TelephoneSettingWithBalanceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TelephoneSettingWithBalanceItemViewModel viewModel) {

        title.setText(viewModel.getTitle());
        // The old listener is removed before setChecked, so restoring the state of a recycled row
        // does not run the previous item's listener and post a save nobody asked for.
        posSwitch.setOnCheckedChangeListener(null);
        posSwitch.setChecked(Converter.getBitFromInt(viewModel.getModeStatus().getValue(), viewModel.getPosBitPos()));
        posSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.getModeStatus().setValue(Converter.setBitToInt(viewModel.getModeStatus().getValue(), viewModel.getPosBitPos(), isChecked));
            // The full status integer is sent, not just the changed bit, so the device gets every
            // flag in the status in one payload.
            EventBus.getDefault().post(new BtSaveSettingEvent(BleRequestCommand.CONFIGURE_BEACON, Converter.intToByteArray(viewModel.getModeStatus().getValue(), ByteOrder.LITTLE_ENDIAN)));
        });


        balanceSwitch.setOnCheckedChangeListener(null);
        // The balance switch reads a different bit position of the same status value that the
        // position switch uses.
        balanceSwitch.setChecked(Converter.getBitFromInt(viewModel.getModeStatus().getValue(), viewModel.getBalanceBitPos()));
        balanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.getModeStatus().setValue(Converter.setBitToInt(viewModel.getModeStatus().getValue(), viewModel.getBalanceBitPos(), isChecked));
            EventBus.getDefault().post(new BtSaveSettingEvent(BleRequestCommand.CONFIGURE_BEACON, Converter.intToByteArray(viewModel.getModeStatus().getValue(), ByteOrder.LITTLE_ENDIAN)));
        });


        // An empty number shows the placeholder string instead of a blank label.
        number.setText(viewModel.getNumber().isEmpty() ? number.getContext().getString(R.string.text_value_empty) : viewModel.getNumber());
        // This clears the click handler left by an earlier bind, so a row in a read-only mode does
        // not keep opening the dialog.
        number.setOnClickListener(null);
        // Other setting modes leave the number for display only.
        if (viewModel.getBtSettingMode() == BtSettingMode.ALL || viewModel.getBtSettingMode() == BtSettingMode.WRITE) {
            RxView.clicks(number)
                    .subscribe(event -> EditNumberValueDialog.newInstance(viewModel.getTitle(),
                            viewModel.getNumber(),
                            viewModel.getNumberPattern(),
                            viewModel.getNumberMaxLength(),
                            newNumber -> {
                                number.setText(newNumber.isEmpty() ? number.getContext().getString(R.string.text_value_empty) : newNumber);
                                viewModel.setNumber(newNumber);
                                // The payload is one byte for the phone slot, truncated to its low
                                // 8 bits by the cast, followed by the number's bytes in the
                                // platform default charset, prepared by ArrayUtils for the given
                                // maximum length.
                                EventBus.getDefault().post(new BtSaveSettingEvent(BleRequestCommand.SET_OWNER_NUMBER, ArrayUtils.concatenateTwoByteArrays(new byte[]{(byte) viewModel.getTelephonePos()}, ArrayUtils.prepareBtByteArrayForSending(viewModel.getNumber().getBytes(), viewModel.getNumberMaxLength()))));
                            }, viewModel.getError()).show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), ""));
        }
    }
}
