/*
 * Shows a text setting of a Bluetooth device as a title and value row and, when the mode allows
 * writing, edits it through a dialog. Taps on the value open EditStringValueDialog with the
 * model's pattern, maximum length and error. The chosen text is stored in the model and posted as
 * a BtSaveSettingEvent whose bytes are shaped by ArrayUtils.prepareBtByteArrayForSending.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.EditBtItemModel;
import ru.melritra.pandoranav.view.dialog.EditStringValueDialog;

public class EditBtViewHolder extends AbstractItemViewHolder<EditBtItemModel> {

    public static final int LAYOUT = R.layout.view_bt_setting_edit_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.value)
    public TextView value;

    public EditBtViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(EditBtItemModel model) {
        title.setText(model.getTitle());
        value.setText(model.getValue());
        // Replaces the text set just above. In READ mode an empty value stays blank; in other
        // modes it shows the text_value_empty placeholder instead.
        value.setText((model.getBtSettingMode() == BtSettingMode.READ) ? ((model.getValue().isEmpty()) ? "" : model.getValue()) : ((model.getValue().isEmpty()) ? itemView.getContext().getString(R.string.text_value_empty) : model.getValue()));
        if (model.getBtSettingMode() == BtSettingMode.ALL || model.getBtSettingMode() == BtSettingMode.WRITE) {
            // Opening the dialog casts the row's context to AppCompatActivity to reach its
            // fragment manager, so the list must sit in such an activity.
            RxView.clicks(value).subscribe(o -> EditStringValueDialog.newInstance(model.getTitle(), model.getValue(), model.getValuePattern(), model.getValueMaxLength(), new EditStringValueDialog.OnValueSetListener() {
                @Override
                public void onValueSet(String text) {
                    // The placeholder is only shown on screen; the model keeps the empty string.
                    value.setText(text.isEmpty() ? value.getContext().getString(R.string.text_value_empty) : text);
                    model.setValue(text);
                    // getBytes encodes the text with the platform's default charset.
                    EventBus.getDefault().post(new BtSaveSettingEvent(model.getCommand(), ArrayUtils.prepareBtByteArrayForSending(model.getValue().getBytes(), model.getValueMaxLength())));
                }
            }, model.getError()
            ).show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), ""));
        } else {
            // Clears the click listener that a previous WRITE or ALL bind left through RxView, so
            // a recycled row in READ mode opens no dialog.
            value.setOnClickListener(null);
        }
    }
}
