/*
 * Binds a title and an on/off switch to a SwitchBtItemModel. Toggling the switch writes the new
 * state back into the model, but only in ALL or WRITE mode.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SwitchBtItemModel;

public class SwitchBtViewHolder extends AbstractItemViewHolder<SwitchBtItemModel> {

    public static final int LAYOUT = R.layout.view_bt_setting_switch_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;

    public SwitchBtViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SwitchBtItemModel model) {

        this.title.setText(model.getTitle());
        // Removes the previous listener before setChecked, otherwise restoring the state of a
        // recycled row would write into the previously bound model.
        this.switchCompat.setOnCheckedChangeListener(null);
        this.switchCompat.setChecked(model.isValue());

        // In any other mode no listener is attached, so toggles never reach the model.
        if (model.getBtSettingMode() == BtSettingMode.ALL || model.getBtSettingMode() == BtSettingMode.WRITE) {
            this.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> model.setValue(isChecked));
        }
    }
}
