/*
 * Shows one accelerometer timeout setting whose value is picked from a list of integer options
 * supplied by the model. The row displays the title of the option that matches the current value.
 * Tapping it opens a single-choice dialog preselected on that option. Choosing an option updates
 * the model and the text, then posts a save event carrying the value as a short in little-endian
 * order.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import java.nio.ByteOrder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.AccelTimeoutItemModel;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class AccelTimeoutParametersViewHolder extends AbstractItemViewHolder<AccelTimeoutItemModel> {
    public static final int LAYOUT = R.layout.view_bt_accel_timeout_param_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.value)
    public TextView value;
    @BindView(R.id.descr)
    public TextView descr;

    public String[] userGspNumbers;

    public AccelTimeoutParametersViewHolder(View view) {
        super(view);
        userGspNumbers = view.getContext().getResources().getStringArray(R.array.uses_gps_number);
    }

    /**
     * Returns the index of the first item whose value equals value, or -1 when none does. The
     * result is passed to the dialog as the preselected position.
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
     * Returns the title string resource of the first matching option. A value with no matching
     * option shows a generic select-value hint instead of a number.
     */
    private int findValueTitle(int value, List<SelectIntSettingListDialog.DialogSelectIntItem> items) {
        for (SelectIntSettingListDialog.DialogSelectIntItem item : items) {
            if (item.getValue() == value) {
                return item.getTitleRes();
            }
        }

        return R.string.setting_edit_hint_select_value;
    }

    @Override
    public void bind(AccelTimeoutItemModel item) {
        clearStringBuilder();
        title.setText(item.getTitle());
        clearStringBuilder();
        value.setText(findValueTitle(item.getValue(), item.getDialogIntSelectItems()));
        // item.getValue() is read when the row is clicked, not when it is bound, so the dialog
        // preselects the most recent choice.
        value.setOnClickListener(view -> {
            SelectIntSettingListDialog.newInstance(item.getTitle(), item.getDialogIntSelectItems(),
                    findPos(item.getValue(), item.getDialogIntSelectItems()), (dialogSelectIntItem, position) -> {
                        item.setValue(dialogSelectIntItem.getValue());
                        value.setText(findValueTitle(item.getValue(), item.getDialogIntSelectItems()));
                        // The int value is narrowed to short before conversion, so the device
                        // receives a 16-bit value.
                        EventBus.getDefault().post(new BtSaveSettingEvent(item.getCommand(),
                                Converter.shortToByteArray((short) item.getValue(), ByteOrder.LITTLE_ENDIAN)));
                    }).show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "");
        });
        descr.setText(item.getDescr());
    }

    public TextView getDescr() {
        return descr;
    }

    public TextView getTitle() {
        return title;
    }

    public String[] getUserGspNumbers() {
        return userGspNumbers;
    }

    public TextView getValue() {
        return value;
    }
}
