/*
 * Shows an on/off setting as a switch. In ALL or WRITE mode a toggle stores the new state in the
 * model and hands the model to the holder's listener; this holder posts no save event itself.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterEnableItemModel;

public class PreheaterEnableViewHolder extends AbstractItemViewHolder<PreheaterEnableItemModel> {
    public static final int LAYOUT = R.layout.view_bt_preheater_enable_item;

    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;
    @BindView(R.id.title)
    public TextView title;

    public PreheaterEnableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PreheaterEnableItemModel model) {
        title.setText(model.getTitle());
        // Removed before setChecked so that restoring a recycled row cannot report a change to the
        // listener.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(model.isValue());
        if ((model.getBtSettingMode() == BtSettingMode.ALL) || (model.getBtSettingMode() == BtSettingMode.WRITE)) {
            switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                model.setValue(isChecked);
                // The listener is optional; with none set, a toggle only updates the model.
                if (listener != null) {
                    listener.onValueChanged(model);
                }
            });
        }
    }
}
