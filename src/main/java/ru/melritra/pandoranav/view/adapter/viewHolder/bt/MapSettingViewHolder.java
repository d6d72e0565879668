/*
 * Shows one setting as a title plus an entry from the map type string array, chosen by the model's
 * value as an index. In ALL or WRITE mode the user can pick another entry from a list dialog. A
 * pick updates the text, stores the index in the model and posts a BtSaveSettingEvent with the
 * value encoded as a little-endian short.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.nio.ByteOrder;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.MapSettingItemModel;
import ru.melritra.pandoranav.view.dialog.SelectFromStringListDialog;

public class MapSettingViewHolder extends AbstractItemViewHolder<MapSettingItemModel> {
    public static final int LAYOUT = R.layout.view_setting_map_item;

    @BindView(R.id.value)
    public TextView value;
    @BindView(R.id.title)
    public TextView title;

    /**
     * Entries of R.array.map_type_array; a model value is an index into this array.
     */
    private String[] maps;

    public MapSettingViewHolder(@NonNull View itemView) {
        super(itemView);
        // Requires value to be bound once super returns, since the array is read through its
        // resources.
        maps = value.getResources().getStringArray(R.array.map_type_array);
    }

    @Override
    public void bind(MapSettingItemModel model) {
        title.setText(model.getTitle());
        int valIndex = model.getValue();
        // Clears a click listener left by an earlier bind, including the one RxView installed, so
        // a recycled row does not keep opening the dialog when this bind attaches none.
        value.setOnClickListener(null);
        // Only an index up to the last slot sets the text and gets click handling; with three
        // entries, a value of 3 leaves the text unset and the row not clickable.
        if (valIndex <= (maps.length - 1)) {
            value.setText(maps[model.getValue()]);
            if ((model.getBtSettingMode() == BtSettingMode.ALL) || (model.getBtSettingMode() == BtSettingMode.WRITE)) {
                RxView.clicks(value)
                        .subscribe(v -> SelectFromStringListDialog.newInstance(model.getTitle(), maps, model.getValue(), new SelectFromStringListDialog.OnValueSetListener() {
                            @Override
                            public void onValueSet(String valueStr, int index) {
                                value.setText(valueStr);
                                // The picked index is stored as a byte and then widened to a short
                                // for the payload, e.g. index 2 becomes (byte) 2 and then short 2.
                                model.setValue((byte) index);
                                EventBus.getDefault().post(new BtSaveSettingEvent(model.getCommand(), Converter.shortToByteArray((short) model.getValue(), ByteOrder.LITTLE_ENDIAN)));
                            }
                        }).show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), ""));
            }
        }
    }
}
