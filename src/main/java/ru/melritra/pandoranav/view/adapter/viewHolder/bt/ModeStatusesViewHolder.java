/*
 * Shows one bit of a mode status value as a switch with optional on and off captions. bind reads
 * the bit at the model's position and sets the switch and caption. In ALL or WRITE mode it also
 * attaches a listener that writes the switch state back into that bit of the status value. The
 * listener then posts the whole value, as little-endian int bytes, in a BtSaveSettingEvent.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import java.nio.ByteOrder;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;

public class ModeStatusesViewHolder extends AbstractItemViewHolder<ModeStatusesItemViewModel> {
    public static final int LAYOUT = R.layout.view_mode_statuses_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.switchValue)
    public TextView switchValue;
    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;

    public ModeStatusesViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ModeStatusesItemViewModel model) {
        title.setText(model.getTitle());
        // Detached before setChecked so that restoring a recycled row does not fire the previous
        // listener and post a save.
        switchCompat.setOnCheckedChangeListener(null);
        boolean valueIsSet = Converter.getBitFromInt(model.getModeStatus().getValue(), model.getBitPosition());

        switchCompat.setChecked(valueIsSet);
        // The caption shows only when both the on and off texts are non-empty; if either is null
        // or empty, the caption is hidden in both states.
        if (TextUtils.isEmpty(model.getTitleValueOn()) || TextUtils.isEmpty(model.getTitleValueOff())) {
            switchValue.setVisibility(View.GONE);
        } else {
            switchValue.setText(valueIsSet ? model.getTitleValueOn() : model.getTitleValueOff());
            switchValue.setVisibility(View.VISIBLE);
        }

        if ((model.getBtSettingMode() == BtSettingMode.ALL) || (model.getBtSettingMode() == BtSettingMode.WRITE)) {
            switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The status value is read again at toggle time, so the posted value holds
                // whatever the status contains then, with only this bit position taken from the
                // switch.
                model.getModeStatus().setValue(Converter.setBitToInt(model.getModeStatus().getValue(), model.getBitPosition(), isChecked));
                if (TextUtils.isEmpty(model.getTitleValueOn()) || TextUtils.isEmpty(model.getTitleValueOff())) {
                    switchValue.setVisibility(View.GONE);
                } else {
                    switchValue.setText(isChecked ? model.getTitleValueOn() : model.getTitleValueOff());
                    switchValue.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new BtSaveSettingEvent(model.getCommand(), Converter.intToByteArray(model.getModeStatus().getValue(), ByteOrder.LITTLE_ENDIAN)));
            });
        }
    }
}
