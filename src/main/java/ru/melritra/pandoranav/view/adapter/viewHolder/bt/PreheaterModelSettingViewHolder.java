/*
 * Shows a setting whose integer value is picked from the model's list of titled items. bind shows
 * the title of the item matching the current value, or a select-value hint when none matches.
 * Clicking opens a dialog with the matching item preselected. A pick stores the item's value,
 * refreshes the text, notifies the holder's listener if one is set, and posts a BtSaveSettingEvent
 * with the value as a single byte.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterModelItemModel;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class PreheaterModelSettingViewHolder  extends AbstractItemViewHolder<PreheaterModelItemModel> {
    public static final int LAYOUT = R.layout.view_bt_preheater_model_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.value)
    public TextView value;

    public PreheaterModelSettingViewHolder(@NonNull View itemView) {
        super(itemView);

    }

    /**
     * Returns the position of the first item whose value matches, or -1 when none does; this is
     * passed to the dialog as the preselected position. For example, with values {0, 1, 2}, a
     * value of 2 gives 2 and a value of 5 gives -1.
     */
    private int findPos(int value, List<SelectIntSettingListDialog.DialogSelectIntItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue() == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a string resource id: the first matching item's title, or the hint resource when
     * nothing matches, so an unknown value reads as a prompt to select.
     */
    private int findValueTitle(int value, List<SelectIntSettingListDialog.DialogSelectIntItem> items) {
        for (SelectIntSettingListDialog.DialogSelectIntItem intItem : items) {
            if (intItem.getValue() == value) {
                return intItem.getTitleRes();
            }
        }

        return R.string.setting_edit_hint_select_value;
    }

    @Override
    public void bind(PreheaterModelItemModel model) {
        clearStringBuilder();
        title.setText(model.getTitle());

        clearStringBuilder();
        value.setText(findValueTitle(model.getValue(), model.getDialogIntSelectItems()));

        // The click listener is set on every bind with no mode check and replaces the one from the
        // previous bind; the cast needs the row to be inside an AppCompatActivity.
        value.setOnClickListener(v -> SelectIntSettingListDialog.newInstance(model.getTitle(),model.getDialogIntSelectItems(),
                        findPos(model.getValue(), model.getDialogIntSelectItems()), (selectedItem, position) -> {
                            model.setValue(selectedItem.getValue());
                            value.setText(findValueTitle(model.getValue(), model.getDialogIntSelectItems()));
                            if (listener != null) {
                                listener.onValueChanged(model);
                            }
                            // The byte cast keeps only the low 8 bits, so a value of 300 would be
                            // sent as 44.
                            EventBus.getDefault().post(new BtSaveSettingEvent(model.getCommand(), new byte[]{(byte) model.getValue()}));
                        })
                .show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), ""));
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getValue() {
        return value;
    }
}
