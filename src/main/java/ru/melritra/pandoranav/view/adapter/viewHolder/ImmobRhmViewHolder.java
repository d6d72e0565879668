/*
 * Row for an RHM unit: an icon, a fixed title, a hex address and a connection state, plus a block
 * with signal level and engine temperature shown only while connected. bind checks the model's
 * status for each view and picks the connected or disconnected resources and theme colors. It then
 * fills the state block or hides it. Unlike the relay row, the title carries no index.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRhmModel;

public class ImmobRhmViewHolder extends AbstractItemViewHolder<ImmobRhmModel> {

    public static final int LAYOUT = R.layout.view_immo_rhm_item;

    @BindView(R.id.icon)
    public AppCompatImageView icon;
    @BindView(R.id.name)
    public AppCompatTextView name;
    @BindView(R.id.address)
    public AppCompatTextView address;
    @BindView(R.id.state)
    public AppCompatTextView state;

    @BindView(R.id.stateLayout)
    public RelativeLayout stateLayout;
    @BindView(R.id.rssiLevel)
    public AppCompatTextView rssi;
    @BindView(R.id.engineValue)
    public AppCompatTextView engineValue;


    private NumberFormat voltageFormatter = new DecimalFormat("#0.00");

    public ImmobRhmViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the RHM row without attaching it; RecyclerView adds it to the parent.
     */
    public static ImmobRhmViewHolder create(ViewGroup viewGroup) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.view_immo_rhm_item, viewGroup, false);
        return new ImmobRhmViewHolder(view);
    }

    @Override
    public void bind(ImmobRhmModel model) {
        // The connected state selects ic_rhm; any other state selects ic_rhm_disconnect.
        icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), model.getStatus().isConnected()
                ? R.drawable.ic_rhm
                : R.drawable.ic_rhm_disconnect));
        // The title is a fixed string resource with no number appended.
        name.setText(name.getContext().getString(R.string.text_immob_rhm_title));
        address.setText(ArrayUtils.toHexString(model.getAddress()));
        // A string resource id is passed straight to setText, and the TextView resolves it.
        state.setText(model.getStatus().isConnected() ? R.string.text_rhm_state_con : R.string.text_rhm_state_disc);
        state.setTextColor(model.getStatus().isConnected() ? UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorPrimary)
                : UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorAttention));
        if (model.getStatus().isConnected()) {
            // A signal class of 2 or above is drawn in the primary color, anything lower in the
            // attention color.
            int rssiLevel = UiUtils.getInstance().getClassRssiLevel(model.getSignalLevel());
            // The unit follows with no space, so -65 becomes "-65dBm".
            rssi.setText(String.valueOf(model.getSignalLevel()).concat("dBm"));
            rssi.setTextColor(rssiLevel >= 2 ? UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorPrimary)
                    : UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorAttention));

            // The int cast drops any fractional part before the degree sign is appended.
            engineValue.setText((int) model.getEngineTemp() + "°");

            stateLayout.setVisibility(View.VISIBLE);
        } else {
            // Hiding the block with GONE keeps signal and temperature left from a recycled row out
            // of view.
            stateLayout.setVisibility(View.GONE);
        }
    }
}
