/*
 * Binds a title, a description and a switch to a SwitchBtWithDescrItemModel. The switch shows the
 * model's stored state. Toggling it writes the new state into the model, but only in ALL or WRITE
 * mode.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SwitchBtWithDescrItemModel;

public class SwitchBtWithDescrViewHolder extends AbstractItemViewHolder<SwitchBtWithDescrItemModel> {

    public static final int LAYOUT = R.layout.view_bt_setting_switch_with_descr_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.descr)
    public TextView descr;

    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;

    public SwitchBtWithDescrViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SwitchBtWithDescrItemModel model) {

        this.title.setText(model.getTitle());
        this.descr.setText(model.getDescr());
        // Detaches the old listener before restoring the checked state, so rebinding a recycled
        // row cannot flip the value of the model it showed before.
        this.switchCompat.setOnCheckedChangeListener(null);
        this.switchCompat.setChecked(model.isValue());

        // In other modes the listener stays null, so toggling changes only the widget and not the
        // model.
        if (model.getBtSettingMode() == BtSettingMode.ALL || model.getBtSettingMode() == BtSettingMode.WRITE) {
            this.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> model.setValue(isChecked));
        }
    }
}
