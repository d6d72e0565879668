/*
 * Shows two switches for an input's type and polarity and translates between them and the type and
 * polarity flags of a Telemetry1ModeStatus. The switches do not map one-to-one onto those flags.
 * bind fills the titles and sets the switches from the status through convertFromSettingsToView;
 * only in ALL or WRITE mode does it attach listeners. Each toggle then runs changeViewToSettings,
 * which rewrites both flags from the pair of switch states, refreshes the captions, re-attaches
 * the listeners and posts a BtSaveSettingEvent carrying the mapper's inverse form of the status.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.data.mapper.Telemetry1ModeStatusMapper;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.InRhmItemViewModel;

public class InRhmViewHolder extends AbstractItemViewHolder<InRhmItemViewModel> {
    public static final int LAYOUT = R.layout.view_in_rhm_settings_item;

    /**
     * Used only to turn the edited status back into the payload of the save event.
     */
    private Telemetry1ModeStatusMapper modeStatusMapper = new Telemetry1ModeStatusMapper();

    @BindView(R.id.inputPolarityTitle)
    public TextView inputPolarityTitle;
    @BindView(R.id.inputPolaritySwitchValue)
    public TextView inputPolaritySwitchValue;
    @BindView(R.id.inputPolaritySwitchCompat)
    public SwitchCompat inputPolaritySwitchCompat;

    @BindView(R.id.inputTypeLayoutTitle)
    public TextView inputTypeLayoutTitle;
    @BindView(R.id.inputTypeSwitchValue)
    public TextView inputTypeLayoutSwitchValue;
    @BindView(R.id.inputTypeSwitchCompat)
    public SwitchCompat inputTypeSwitchCompat;

    public InRhmViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    // Maps the combination of both switch states onto the type/polarity flags and saves them to the device
    private void changeViewToSettings(BleRequestCommand command, Telemetry1ModeStatus modeStatus, boolean polarityIsChecked, boolean typeIsChecked) {
        // Listeners are detached while flags and captions change and re-attached at the end; the
        // new listeners capture this call's command and status object instead of reading them from
        // the model again.
        inputPolaritySwitchCompat.setOnCheckedChangeListener(null);
        inputTypeSwitchCompat.setOnCheckedChangeListener(null);
        // The stored type is the negation of the polarity switch, and the stored polarity is true
        // exactly when both switches agree. For example, polarity on with type on gives type false
        // and polarity true, and convertFromSettingsToView turns that back into both switches on.
        if (typeIsChecked) {
            if (!polarityIsChecked) {
                modeStatus.setRhmInputType(true);
                modeStatus.setRhmInputPolarity(false);
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_1);
                inputPolaritySwitchValue.setText(R.string.text_setting_rhm_input_polarity_value_0);
            } else {
                modeStatus.setRhmInputType(false);
                modeStatus.setRhmInputPolarity(true);
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_1);
                inputPolaritySwitchValue.setText(R.string.text_setting_rhm_input_polarity_value_1);
            }
        } else {
            if (!polarityIsChecked) {
                modeStatus.setRhmInputType(true);
                modeStatus.setRhmInputPolarity(true);
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_0);
                inputPolaritySwitchValue.setText(R.string.text_setting_rhm_input_polarity_value_0);
            } else {
                modeStatus.setRhmInputType(false);
                modeStatus.setRhmInputPolarity(false);
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_0);
                inputPolaritySwitchValue.setText(R.string.text_setting_rhm_input_polarity_value_1);
            }
        }
        inputPolarityTitle.setText(R.string.text_setting_title_rhm_input_polarity);
        inputPolaritySwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
                changeViewToSettings(command, modeStatus, isChecked, inputTypeSwitchCompat.isChecked()));
        inputTypeSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
                changeViewToSettings(command, modeStatus, inputPolaritySwitchCompat.isChecked(), isChecked));

        // The status object passed in has already been changed in place, so anyone holding it sees
        // the new flags by the time the save is posted.
        EventBus.getDefault().post(new BtSaveSettingEvent(command, modeStatusMapper.mapInverse(modeStatus)));
    }

    /**
     * Inverse of changeViewToSettings: the polarity switch is on exactly when the type flag is
     * false, and the type switch is on exactly when the two flags differ. For example, type true
     * with polarity false gives the type switch on and the polarity switch off.
     */
    private void convertFromSettingsToView(Telemetry1ModeStatus modeStatus) {
        // setChecked below calls any attached OnCheckedChangeListener when the state changes, so
        // listeners are removed first. Otherwise binding a recycled row would run
        // changeViewToSettings and post a save the user never made.
        inputPolaritySwitchCompat.setOnCheckedChangeListener(null);
        inputTypeSwitchCompat.setOnCheckedChangeListener(null);
        boolean inputType = modeStatus.isRhmInputType();
        boolean inputPolarity = modeStatus.isRhmInputPolarity();
        if (inputType) {
            if (inputPolarity) {
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_0);
                inputTypeSwitchCompat.setChecked(false);
            } else {
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_1);
                inputTypeSwitchCompat.setChecked(true);
            }
            inputPolaritySwitchValue.setText(R.string.text_setting_rhm_input_polarity_value_0);
            inputPolaritySwitchCompat.setChecked(false);
        } else {
            if (inputPolarity) {
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_1);
                inputTypeSwitchCompat.setChecked(true);
            } else {
                inputTypeLayoutSwitchValue.setText(R.string.text_setting_rhm_input_type_value_0);
                inputTypeSwitchCompat.setChecked(false);
            }
            inputPolaritySwitchValue.setText(R.string.text_setting_rhm_input_polarity_value_1);
            inputPolaritySwitchCompat.setChecked(true);
        }
    }

    @Override
    public void bind(InRhmItemViewModel model) {
        inputPolarityTitle.setText(R.string.text_setting_title_rhm_input_polarity);
        inputTypeLayoutTitle.setText(R.string.text_setting_title_rhm_input_type);
        convertFromSettingsToView(model.getModeStatus());
        // In other modes no listener is attached, so a toggle changes neither the status nor the
        // captions and nothing is sent.
        if (model.getBtSettingMode() == BtSettingMode.ALL || model.getBtSettingMode() == BtSettingMode.WRITE) {
            inputPolaritySwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
                    changeViewToSettings(model.getCommand(), model.getModeStatus(), isChecked, inputTypeSwitchCompat.isChecked()));
            inputTypeSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
                    changeViewToSettings(model.getCommand(), model.getModeStatus(), inputPolaritySwitchCompat.isChecked(), isChecked));
        }
    }

}
