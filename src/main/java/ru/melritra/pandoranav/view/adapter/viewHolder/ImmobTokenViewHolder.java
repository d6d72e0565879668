/*
 * Renders an ImmobTokenModel into a list row in one of two forms, a numbered token or a mobile
 * entry, chosen by the status flag isMobile. In both forms the icon, state text and state colour
 * follow the connected and in-zone flags. The signal and battery block is shown only while
 * connected. create inflates the row and wraps it, and bind fills it. bind may run again on a
 * reused row, so both branches set the info block and press marker visibility explicitly.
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
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobTokenModel;

public class ImmobTokenViewHolder extends AbstractItemViewHolder<ImmobTokenModel> {
    /**
     * This is the layout resource for this row; create inflates the same resource.
     */
    public static final int LAYOUT = R.layout.view_immo_token_item;
    /**
     * Formats volts with at least one integer digit and exactly two decimals, so 3.7 becomes
     * "3.70". The decimal separator follows the default locale's symbols.
     */
    private NumberFormat voltageFormatter = new DecimalFormat("#0.00");

    @BindView(R.id.address)
    public AppCompatTextView address;
    @BindView(R.id.icon)
    public AppCompatImageView icon;
    @BindView(R.id.name)
    public AppCompatTextView name;
    @BindView(R.id.state)
    public AppCompatTextView state;
    @BindView(R.id.pressStatus)
    public AppCompatImageView pressStatus;
    @BindView(R.id.batteryImage)
    public AppCompatImageView batteryImage;
    @BindView(R.id.batteryValue)
    public AppCompatTextView batteryValue;
    @BindView(R.id.infoLayout)
    public RelativeLayout infoLayout;
    @BindView(R.id.rssiLevel)
    public AppCompatTextView rssi;


    public ImmobTokenViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The parent supplies only layout parameters; with attachToRoot set to false, adding the view
     * is left to the caller.
     */
    public static ImmobTokenViewHolder create(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_immo_token_item, parent, false);
        return new ImmobTokenViewHolder(view);
    }

    @Override
    public void bind(ImmobTokenModel element) {
        // Tokens take this branch and mobile entries take the else branch below.
        if (!element.getStatus().isMobile()) {
            icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(),
                    element.getStatus().isConnected() ?
                            R.drawable.ic_token : R.drawable.ic_token_disconnect));
            // Token titles are numbered from one: id 0 shows the title, a space, then "1".
            name.setText(name.getContext().getString(R.string.text_immob_token_title).concat(" ")
                    .concat(String.valueOf(element.getId() + 1)));
            address.setText(ArrayUtils.toHexString(element.getAddress()));
            // If connected and in zone, the in-zone text is shown; if connected but out of zone,
            // the out-zone text. If not connected, the disconnected text is shown whatever the
            // zone flag says.
            state.setText(
                    element.getStatus().isConnected() ? (element.getStatus().isInZone() ? R.string.text_immob_token_state_in_zone : R.string.text_immob_token_state_out_zone) : R.string.text_immob_token_state_disc
            );
            // The primary colour is used when connected and the attention colour otherwise.
            state.setTextColor(element.getStatus().isConnected() ? UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorPrimary) : UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorAttention));
            if (element.getStatus().isConnected()) {
                // A signal class of 2 or more is coloured primary and anything lower is coloured
                // attention. The text is the raw signal level followed by " db".
                int rssiLvl = UiUtils.getInstance().getClassRssiLevel(element.getSignalLevel());
                rssi.setText(String.valueOf(element.getSignalLevel()).concat(" db"));
                rssi.setTextColor(
                        (rssiLvl >= 2) ?
                                UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorPrimary) :
                        UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorAttention)
                );
                // A negative battery class means no usable level, so the image is hidden and the
                // text blanked. Otherwise the voltage is divided by 1000, so 3700 shows as "3.70
                // V".
                int batLvl = UiUtils.getInstance().getBatteryClassLevel(element.getVoltage());
                if (batLvl < 0) {
                    batteryImage.setVisibility(View.GONE);
                    batteryValue.setText("");
                } else {
                    batteryImage.setImageResource(UiUtils.getInstance().getBatteryDrawableId(batLvl));
                    batteryImage.setVisibility(View.VISIBLE);
                    batteryValue.setText(voltageFormatter.format(element.getVoltage() / 1000.0) + " V");
                }
                infoLayout.setVisibility(View.VISIBLE);
            } else {
                infoLayout.setVisibility(View.GONE);
            }
            // The press marker follows the pressed flag and is shown only for tokens.
            pressStatus.setVisibility(element.getStatus().isPressed() ? View.VISIBLE : View.GONE);
        } else {
            icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(),
                    element.getStatus().isConnected() ? R.drawable.ic_mobile_connected : R.drawable.ic_mobile_disconnected));
            name.setText(name.getContext().getString(R.string.text_immob_mobile_title));
            address.setText(ArrayUtils.toHexString(element.getAddress()));
            state.setText(
                    element.getStatus().isConnected() ? (element.getStatus().isInZone() ? R.string.text_immob_token_state_in_zone : R.string.text_immob_token_state_out_zone) : R.string.text_immob_token_state_disc
            );
            state.setTextColor(element.getStatus().isConnected() ? UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorPrimary) : UiUtils.getInstance().getColorByAttr(state.getContext(), R.attr.colorAttention));
            if (element.getStatus().isConnected()) {
                int rssiLvl = UiUtils.getInstance().getClassRssiLevel(element.getSignalLevel());
                // The signal is cast to int here, so a fractional level loses its fraction, as in
                // -67.8 becoming "-67 db". The token branch prints the level through
                // String.valueOf instead.
                rssi.setText(((int)element.getSignalLevel()) + " db");
                rssi.setTextColor(
                        (rssiLvl >= 2) ? UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorPrimary) : UiUtils.getInstance().getColorByAttr(rssi.getContext(), R.attr.colorAttention)
                );
                // Mobile rows show the info block but never a battery, so the image is hidden and
                // the text is cleared.
                infoLayout.setVisibility(View.VISIBLE);
                batteryImage.setVisibility(View.GONE);
                batteryValue.setText("");
            } else {
                // Only the block is hidden; the signal and battery views inside it keep what an
                // earlier bind set.
                infoLayout.setVisibility(View.GONE);
            }
            pressStatus.setVisibility(View.GONE);
        }
    }
}
