/*
 * Shows one found device as a row with name, address, signal strength and a state label. create
 * inflates the row layout without attaching it to the parent. bind fills the views from a
 * FoundDeviceModel and reuses the inherited string builder for the signal text.
 * OnItemClickListener declares callbacks for row, unbind-button and information-button taps.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.model.DeviceState;
import ru.melritra.pandoranav.model.FoundDeviceModel;

public class DeviceViewHolder extends AbstractItemViewHolder<FoundDeviceModel> {

    @BindView(R.id.deviceName)
    public TextView textViewTitle;
    @BindView(R.id.deviceAddress)
    public TextView textViewAddress;
    @BindView(R.id.textDeviceRssi)
    public TextView textViewRssi;
    @BindView(R.id.buttonMore)
    public ImageView informationButton;
    @BindView(R.id.textDeviceMode)
    public TextView textDeviceMode;

    public DeviceViewHolder(View itemView) {
        super(itemView);
    }

    public static DeviceViewHolder create(ViewGroup viewGroup) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing false keeps the parent from attaching the view, since RecyclerView adds it
        // itself.
        final View view = inflater.inflate(R.layout.view_found_device_item, viewGroup, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void bind(final FoundDeviceModel foundBtDeviceModel) {

        textViewTitle.setText(foundBtDeviceModel.getName());
        textViewAddress.setText(foundBtDeviceModel.getMacAddress());
        // Clearing first stops text from an earlier bind staying in front; an rssi of -67 then
        // gives "-67dBm".
        clearStringBuilder();
        String rssiStr = stringBuilder.append(foundBtDeviceModel.getRssi())
                .append("dBm").toString();
        textViewRssi.setText(rssiStr);
        // LOAD and PAIRING get their own labels; every other state, null included, falls back to
        // the base label.
        if (foundBtDeviceModel.getDeviceState() == DeviceState.LOAD) {
            textDeviceMode.setText(textDeviceMode.getContext().getString(R.string.device_state_load));
        } else if (foundBtDeviceModel.getDeviceState() == DeviceState.PAIRING) {
            textDeviceMode.setText(textDeviceMode.getContext().getString(R.string.device_state_pairing));
        } else {
            textDeviceMode.setText(textDeviceMode.getContext().getString(R.string.device_state_base));
        }
    }

    public interface OnItemClickListener {
        void onDeviceItemClicked(FoundDeviceModel foundBtDeviceModel);

        void onUnboundButtonClicked(FoundDeviceModel foundBtDeviceModel);

        void onInformationButtonClicked(FoundDeviceModel foundBtDeviceModel);
    }
}
