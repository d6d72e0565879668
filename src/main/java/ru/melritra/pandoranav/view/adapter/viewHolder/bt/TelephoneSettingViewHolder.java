/*
 * Binds one phone-number row: a switch bound to one bit of the shared mode value, and a text
 * showing the number. Toggling the switch sets that bit and posts a CONFIGURE_BEACON event
 * carrying the whole mode value as little-endian bytes, in every mode. In ALL or WRITE mode,
 * tapping the number opens EditNumberValueDialog. Confirming a number stores it and posts
 * SET_OWNER_NUMBER with the row's telephone position followed by the number bytes.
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
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TelephoneSettingItemViewModel;
import ru.melritra.pandoranav.view.dialog.EditNumberValueDialog;

public class TelephoneSettingViewHolder extends AbstractItemViewHolder<TelephoneSettingItemViewModel> {

    public static final int LAYOUT = R.layout.view_bt_telephone_setting_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;

    @BindView(R.id.value)
    public TextView value;

    public TelephoneSettingViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(TelephoneSettingItemViewModel model) {

        this.title.setText(model.getTitle());
        // Detaching the listener first keeps setChecked from posting a CONFIGURE_BEACON event
        // while a row is being rebound.
        this.switchCompat.setOnCheckedChangeListener(null);
        this.switchCompat.setChecked(Converter.getBitFromInt(model.getModeStatus().getValue(), model.getBitPos()));

        this.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The updated mode value is stored back before it is serialized, so the posted payload
            // already carries the changed bit.
            model.getModeStatus().setValue(Converter.setBitToInt(model.getModeStatus().getValue(), model.getBitPos(), isChecked));

            EventBus.getDefault().post(new BtSaveSettingEvent(
                    BleRequestCommand.CONFIGURE_BEACON,
                    Converter.intToByteArray(model.getModeStatus().getValue(), ByteOrder.LITTLE_ENDIAN))
            );
        });

        // An empty number is shown as the empty-value placeholder string instead of a blank field.
        this.value.setText(model.getNumber().isEmpty() ? value.getContext().getString(R.string.text_value_empty) : model.getNumber());

        // Clears any click listener from an earlier bind, so a recycled row in a read-only mode
        // does not keep opening the dialog.
        this.value.setOnClickListener(null);
        if (model.getBtSettingMode() == BtSettingMode.ALL || model.getBtSettingMode() == BtSettingMode.WRITE) {
            // Each bind in ALL or WRITE mode subscribes again; the click listener this sets on the
            // view replaces the one cleared just above.
            RxView.clicks(value).subscribe(o -> {

                EditNumberValueDialog.newInstance(
                        model.getTitle(),
                        model.getNumber(),
                        model.getNumberPattern(),
                        model.getNumberMaxLength(),
                        new EditNumberValueDialog.OnValueSetListener() {
                            @Override
                            public void onValueSet(String value) {

                                // The parameter named value hides the TextView field, so the field
                                // is reached through TelephoneSettingViewHolder.this.
                                TelephoneSettingViewHolder.this.value.setText(value.isEmpty() ? TelephoneSettingViewHolder.this.value.getContext().getString(R.string.text_value_empty) : value);
                                // The number is stored before the payload is built, because the
                                // payload reads it back from the model.
                                model.setNumber(value);

                                // Payload layout: one byte with the telephone position, then the
                                // number's bytes in the platform default charset, passed through
                                // prepareBtByteArrayForSending with the maximum length.
                                EventBus.getDefault().post(new BtSaveSettingEvent(
                                        BleRequestCommand.SET_OWNER_NUMBER,
                                        ArrayUtils.concatenateTwoByteArrays(
                                                new byte[]{(byte) model.getTelephonePos()},
                                                ArrayUtils.prepareBtByteArrayForSending(model.getNumber().getBytes(), model.getNumberMaxLength()))
                                        )
                                );
                            }
                        },
                        model.getError()
                ).show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "");

            });
        }
    }
}
