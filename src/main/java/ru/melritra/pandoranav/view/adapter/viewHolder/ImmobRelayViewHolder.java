/*
 * Row for one relay: an icon, a numbered name, a hex address and a connection state, plus a signal
 * block shown only while the relay is connected. bind checks the model's status for each view and
 * picks the connected or disconnected icon, text and theme color. It then either fills the signal
 * block or hides it. Colors are resolved from theme attributes through UiUtils, so they follow the
 * current theme.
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
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRelayModel;

public class ImmobRelayViewHolder extends AbstractItemViewHolder<ImmobRelayModel> {

    public static final int LAYOUT = R.layout.view_immo_relay_item;

    @BindView(R.id.icon)
    public AppCompatImageView icon;
    @BindView(R.id.name)
    public AppCompatTextView name;
    @BindView(R.id.address)
    public AppCompatTextView address;
    @BindView(R.id.state)
    public AppCompatTextView state;

    @BindView(R.id.infoLayout)
    public RelativeLayout infoLayout;
    @BindView(R.id.rssiLevel)
    public AppCompatTextView rssi;


    private NumberFormat voltageFormatter = new DecimalFormat("#0.00");

    public ImmobRelayViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the relay row without attaching it, leaving that to RecyclerView.
     */
    public static ImmobRelayViewHolder create(ViewGroup viewGroup) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.view_immo_relay_item, viewGroup, false);
        return new ImmobRelayViewHolder(view);
    }

    @Override
    public void bind(ImmobRelayModel relayModel) {
        // The connected state selects ic_relay; any other state selects ic_relay_disconnect.
        icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), relayModel.getStatus().isConnected()
                ? R.drawable.ic_relay
                : R.drawable.ic_relay_disconnect));
        // Ids count from zero but the label counts from one, so id 0 shows the title text followed
        // by " 1".
        name.setText(name.getContext().getString(R.string.text_immob_relay_title)
                .concat(" ")
                .concat(String.valueOf(relayModel.getId() + 1)));
        // Address bytes are shown as a hex string through ArrayUtils.
        address.setText(ArrayUtils.toHexString(relayModel.getAddress()));
        state.setText(relayModel.getStatus().isConnected() ? R.string.text_immob_relay_state_con : R.string.text_immob_relay_state_disc);
        // Connected uses colorPrimary and disconnected uses colorAttention, both read from the
        // theme.
        state.setTextColor(relayModel.getStatus().isConnected() ? UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorPrimary)
                : UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorAttention));
        if (relayModel.getStatus().isConnected()) {
            // UiUtils grades the raw signal level into a class; class 2 or above is drawn in the
            // primary color, lower classes in the attention color.
            int rssiLevel = UiUtils.getInstance().getClassRssiLevel(relayModel.getSignalLevel());
            // A level of -70 is shown as "-70 db".
            rssi.setText(String.valueOf(relayModel.getSignalLevel()).concat(" db"));
            rssi.setTextColor(rssiLevel >= 2 ? UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorPrimary)
                    : UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorAttention));
            infoLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the block from layout, so a recycled row doesn't show the previous
            // relay's signal.
            infoLayout.setVisibility(View.GONE);
        }
    }
}
