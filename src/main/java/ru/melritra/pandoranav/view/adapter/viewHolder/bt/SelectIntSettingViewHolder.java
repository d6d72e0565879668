/*
 * Binds a settings row that picks an integer from a fixed list. The value text shows the string
 * resource of the list item whose value equals the model's value. Tapping the text opens a
 * SelectIntSettingListDialog with the current item preselected. Picking an item stores its value
 * in the model, refreshes the text and posts a BtSaveSettingEvent carrying the value as a single
 * byte.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SelectIntSettingItemModel;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class SelectIntSettingViewHolder extends AbstractItemViewHolder<SelectIntSettingItemModel> {

    public static final int LAYOUT = R.layout.view_bt_select_int_setting_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.value)
    public TextView value;

    public SelectIntSettingViewHolder(View view) {
        super(view);
    }

    /**
     * Linear search returning the index of the first item with this value, so a duplicate value
     * resolves to its first entry; returns -1 when no item matches.
     */
    private int findPos(int value, List<SelectIntSettingListDialog.DialogSelectIntItem> items) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue() == value) return i;
        }

        return -1;
    }

    /**
     * Returns the title resource of the first matching item, or the select-value hint resource
     * when the value is not in the list, so an unknown value still shows readable text.
     */
    private int findValueTitle(int value, List<SelectIntSettingListDialog.DialogSelectIntItem> items) {

        for (SelectIntSettingListDialog.DialogSelectIntItem item : items) {
            if (item.getValue() == value) return item.getTitleRes();
        }

        return R.string.setting_edit_hint_select_value;
    }

    @Override
    public void bind(SelectIntSettingItemModel model) {

        clearStringBuilder();
        this.title.setText(model.getTitle());

        clearStringBuilder();
        this.value.setText(findValueTitle(model.getValue(), model.getDialogIntSelectItems()));
        // Each bind replaces the click listener, so the lambda always works with the model bound
        // last.
        this.value.setOnClickListener(v -> {
            // The item view's context must be an AppCompatActivity, or the cast when showing the
            // dialog throws ClassCastException.
            SelectIntSettingListDialog.newInstance(
                    model.getTitle(),
                    model.getDialogIntSelectItems(),
                    findPos(model.getValue(), model.getDialogIntSelectItems()),
                    (item, position) -> {

                        // The model is updated first because both the text refresh and the event
                        // payload read the value back from the model.
                        model.setValue(item.getValue());

                        value.setText(
                                findValueTitle(model.getValue(), model.getDialogIntSelectItems())
                        );

                        // Only the low 8 bits of the value are sent; for example, 258 becomes 2.
                        EventBus.getDefault().post(new BtSaveSettingEvent(model.getCommand(), new byte[]{(byte) model.getValue()}));
                    }
            ).show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "");
        });
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getValue() {
        return value;
    }
}
