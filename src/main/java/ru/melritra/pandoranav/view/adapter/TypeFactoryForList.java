/*
 * Maps each list-item view model to a layout resource id, uses that id as the adapter view type,
 * and maps the same id back to the matching view holder class. The two halves are kept in step by
 * hand: each of the 38 type overloads returns a distinct layout constant, and the switch in
 * createViewHolder has exactly one case for each of those constants. A new model needs an overload
 * here and in the interface, plus a new case. If the case is left out, the row fails with
 * TypeNotSupportedException when it is created, not at compile time. The class has no fields, so
 * calls share no state.
 */
package ru.melritra.pandoranav.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.exception.TypeNotSupportedException;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.BtGpsViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.EditViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.HorizontalDividerViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.ImmobRelayViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.ImmobRhmViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.ImmobTokenViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.IndicationViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.SeekbarViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.SettingMainTitleViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.SettingViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.StringViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.SwitchViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.TitleViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.AccelSensitivityParametersViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.AccelTimeoutParametersViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.ActivationParametersViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.BleHistoryOsmViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.DetectionSettingViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.EditBtViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.GpsParametersViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.InRhmViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.MapSettingViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.ModeStatusesViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.PreheaterEnableViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.PreheaterModelSettingViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.PreheaterScheduleDayViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.PreheaterScheduleEveryDayViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.PreheaterScheduleStopTemperatureViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.PreheaterScheduleTimeoutViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.SeekbarBtByteViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.SeekbarBtShortViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.SelectIntSettingViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.SwitchBtViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.SwitchBtWithDescrViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.TelephoneSettingViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.TelephoneSettingWithBalanceViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.TimeZoneViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.TrackViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.BtGpsItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.EditItemBaseModel;
import ru.melritra.pandoranav.view.adapter.viewModel.HorizontalDividerViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRelayModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRhmModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobTokenModel;
import ru.melritra.pandoranav.view.adapter.viewModel.IndentationViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SeekbarItemBaseModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingMainTitleViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.StringItemBaseModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SwitchItemBaseModel;
import ru.melritra.pandoranav.view.adapter.viewModel.TitleViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.AccelSensitivityItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.AccelTimeoutItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ActivationParametersItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.DetectionSettingsItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.EditBtItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.GpsParametersItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.InRhmItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.MapSettingItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.ModeStatusesItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterEnableItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterModelItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterScheduleDayItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterScheduleEveryDayItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterStopTemperatureItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterTimeoutItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SeekbarBtByteItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SeekbarBtShortItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SelectIntSettingItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SwitchBtItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.SwitchBtWithDescrItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TelephoneSettingItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TelephoneSettingWithBalanceItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.TimeZoneItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.history.HistoryItemModel;
import ru.melritra.pandoranav.view.adapter.viewModel.history.TrackItemModel;

/**
 * Using layout ids as view types avoids a separate numbering scheme. The number that names the row
 * kind is also a valid resource id, and distinct layout constants give distinct numbers.
 */
public class TypeFactoryForList implements TypeFactory {


    /**
     * The value passed in must be one returned by a type overload below. Each case builds a new
     * holder around itemView. Example: a TitleViewModel yields R.layout.view_title_item, and
     * passing that number here returns a TitleViewHolder. An unmatched number such as 0 reaches
     * the default branch and throws with the message "LayoutType: 0".
     */
    @Override
    @SuppressLint("DefaultLocale")
    public AbstractItemViewHolder createViewHolder(View itemView, int viewType) {
        // Every case assigns this variable before breaking, and the default branch throws instead
        // of breaking, so the variable is always set when it is returned.
        AbstractItemViewHolder viewHolder;
        // Java accepts these R.layout labels only because they are compile-time constants. Two
        // labels with the same value would not compile, so no two branches can compete for one
        // view type. The cases are ordered by layout name, not by model, so the matching type
        // overload has to be found by its layout.
        switch (viewType) {
            // This layout is returned by type(ActivationParametersItemModel).
            case R.layout.view_activ_param_item:
                viewHolder = new ActivationParametersViewHolder(itemView);
                break;
            // The two accelerometer layouts pair with type(AccelSensitivityItemModel) and
            // type(AccelTimeoutItemModel) in turn.
            case R.layout.view_bt_accel_sens_param_item:
                viewHolder = new AccelSensitivityParametersViewHolder(itemView);
                break;
            case R.layout.view_bt_accel_timeout_param_item:
                viewHolder = new AccelTimeoutParametersViewHolder(itemView);
                break;
            // This is returned by type(GpsParametersItemModel). It is a different id from
            // view_bt_gps_item just below, which belongs to BtGpsItemModel.
            case R.layout.view_bt_gps_param_item:
                viewHolder = new GpsParametersViewHolder(itemView);
                break;
            case R.layout.view_bt_gps_item:
                viewHolder = new BtGpsViewHolder(itemView);
                break;
            // History rows reach this case: type(HistoryItemModel) returns this id, so history
            // items are built as BleHistoryOsmViewHolder.
            case R.layout.view_bt_history_osm_item:
                viewHolder = new BleHistoryOsmViewHolder(itemView);
                break;
            // The six preheater layouts from here through the timeout case each pair with one
            // Preheater*ItemModel overload. The stop-temperature and timeout layouts come from
            // type(PreheaterStopTemperatureItemModel) and type(PreheaterTimeoutItemModel).
            case R.layout.view_bt_preheater_enable_item:
                viewHolder = new PreheaterEnableViewHolder(itemView);
                break;
            case R.layout.view_bt_preheater_model_item:
                viewHolder = new PreheaterModelSettingViewHolder(itemView);
                break;
            case R.layout.view_bt_preheater_schedule_day_item:
                viewHolder = new PreheaterScheduleDayViewHolder(itemView);
                break;
            case R.layout.view_bt_preheater_schedule_every_day_item:
                viewHolder = new PreheaterScheduleEveryDayViewHolder(itemView);
                break;
            case R.layout.view_bt_preheater_schedule_stop_temp_item:
                viewHolder = new PreheaterScheduleStopTemperatureViewHolder(itemView);
                break;
            case R.layout.view_bt_preheater_schedule_timeout_item:
                viewHolder = new PreheaterScheduleTimeoutViewHolder(itemView);
                break;
            // This is returned by type(SelectIntSettingItemModel).
            case R.layout.view_bt_select_int_setting_item:
                viewHolder = new SelectIntSettingViewHolder(itemView);
                break;
            // The byte and short seekbar layouts are separate ids. SeekbarBtByteItemModel and
            // SeekbarBtShortItemModel rows therefore get different holder classes.
            case R.layout.view_bt_setting_byte_seekbar_item:
                viewHolder = new SeekbarBtByteViewHolder(itemView);
                break;
            // This id comes from type(EditBtItemModel). It is a different view type, with a
            // different holder, from view_edit_item further down, which type(EditItemBaseModel)
            // returns.
            case R.layout.view_bt_setting_edit_item:
                viewHolder = new EditBtViewHolder(itemView);
                break;
            case R.layout.view_bt_setting_short_seekbar_item:
                viewHolder = new SeekbarBtShortViewHolder(itemView);
                break;
            // The plain bt switch layout and its with-description variant below pair with
            // SwitchBtItemModel and SwitchBtWithDescrItemModel respectively.
            case R.layout.view_bt_setting_switch_item:
                viewHolder = new SwitchBtViewHolder(itemView);
                break;
            case R.layout.view_bt_setting_switch_with_descr_item:
                viewHolder = new SwitchBtWithDescrViewHolder(itemView);
                break;
            // The two telephone layouts pair with TelephoneSettingItemViewModel and
            // TelephoneSettingWithBalanceItemViewModel respectively.
            case R.layout.view_bt_telephone_setting_item:
                viewHolder = new TelephoneSettingViewHolder(itemView);
                break;
            case R.layout.view_bt_telephone_setting_with_balance_item:
                viewHolder = new TelephoneSettingWithBalanceViewHolder(itemView);
                break;
            // This is returned by type(DetectionSettingsItemModel).
            case R.layout.view_detection_setting_seekbar_item:
                viewHolder = new DetectionSettingViewHolder(itemView);
                break;
            case R.layout.view_edit_item:
                viewHolder = new EditViewHolder(itemView);
                break;
            // This is returned by type(HorizontalDividerViewModel).
            case R.layout.view_horizontal_divider_item:
                viewHolder = new HorizontalDividerViewHolder(itemView);
                break;
            // The three immob layouts pair with ImmobRelayModel, ImmobRhmModel and ImmobTokenModel
            // in the order they appear.
            case R.layout.view_immo_relay_item:
                viewHolder = new ImmobRelayViewHolder(itemView);
                break;
            case R.layout.view_immo_rhm_item:
                viewHolder = new ImmobRhmViewHolder(itemView);
                break;
            case R.layout.view_immo_token_item:
                viewHolder = new ImmobTokenViewHolder(itemView);
                break;
            // This is returned by type(InRhmItemViewModel).
            case R.layout.view_in_rhm_settings_item:
                viewHolder = new InRhmViewHolder(itemView);
                break;
            // type(IndentationViewModel) returns this id, so that model's rows are built as
            // IndicationViewHolder.
            case R.layout.view_indication_item:
                viewHolder = new IndicationViewHolder(itemView);
                break;
            // This is returned by type(SettingMainTitleViewModel). It is distinct from
            // view_setting_item and view_title_item, so main titles, settings and plain titles
            // each get their own holder.
            case R.layout.view_main_setting_title_item:
                viewHolder = new SettingMainTitleViewHolder(itemView);
                break;
            // This is returned by type(ModeStatusesItemViewModel).
            case R.layout.view_mode_statuses_item:
                viewHolder = new ModeStatusesViewHolder(itemView);
                break;
            // This is returned by type(SeekbarItemBaseModel). The bt seekbar models use their own
            // layouts above.
            case R.layout.view_seekbar_item:
                viewHolder = new SeekbarViewHolder(itemView);
                break;
            case R.layout.view_setting_item:
                viewHolder = new SettingViewHolder(itemView);
                break;
            // This is returned by type(MapSettingItemModel).
            case R.layout.view_setting_map_item:
                viewHolder = new MapSettingViewHolder(itemView);
                break;
            // The string and switch layouts here pair with StringItemBaseModel and
            // SwitchItemBaseModel. They are separate from the bt switch layouts above.
            case R.layout.view_string_item:
                viewHolder = new StringViewHolder(itemView);
                break;
            case R.layout.view_switch_item:
                viewHolder = new SwitchViewHolder(itemView);
                break;
            // This is returned by type(TimeZoneItemModel).
            case R.layout.view_timezone_item:
                viewHolder = new TimeZoneViewHolder(itemView);
                break;
            case R.layout.view_title_item:
                viewHolder = new TitleViewHolder(itemView);
                break;
            // This pairs with type(TrackItemModel), the last overload in the class.
            case R.layout.view_track_event:
                viewHolder = new TrackViewHolder(itemView);
                break;
            // Any id that no type overload returns ends up here, including ids of other layouts in
            // the app. The exception is built by the static create factory and thrown, so no
            // holder is returned.
            default:
                throw TypeNotSupportedException.create(String.format("LayoutType: %d", viewType));
        }

        // This is reached only after a case has assigned a holder.
        return viewHolder;
    }

    /**
     * Each overload ignores its argument and returns a fixed layout id. The value depends only on
     * which overload the compiler selected, so even a null model of this declared type yields the
     * id.
     */
    @Override
    public int type(BtGpsItemModel viewModel) {
        return R.layout.view_bt_gps_item;
    }

    /**
     * This is chosen when the argument's declared type is EditItemBaseModel. An EditBtItemModel
     * argument goes to its own overload and layout further down.
     */
    @Override
    public int type(EditItemBaseModel viewModel) {
        return R.layout.view_edit_item;
    }

    @Override
    public int type(HorizontalDividerViewModel viewModel) {
        return R.layout.view_horizontal_divider_item;
    }

    @Override
    public int type(ImmobRelayModel viewModel) {
        return R.layout.view_immo_relay_item;
    }

    @Override
    public int type(ImmobRhmModel viewModel) {
        return R.layout.view_immo_rhm_item;
    }

    @Override
    public int type(ImmobTokenModel viewModel) {
        return R.layout.view_immo_token_item;
    }

    /**
     * The indentation model maps to the indication layout, and that layout's case in
     * createViewHolder builds an IndicationViewHolder.
     */
    @Override
    public int type(IndentationViewModel viewModel) {
        return R.layout.view_indication_item;
    }

    /**
     * The bt byte and short seekbar models have their own overloads and layouts, so they do not
     * land on this generic seekbar layout unless passed as this declared type.
     */
    @Override
    public int type(SeekbarItemBaseModel viewModel) {
        return R.layout.view_seekbar_item;
    }

    @Override
    public int type(SettingMainTitleViewModel viewModel) {
        return R.layout.view_main_setting_title_item;
    }

    @Override
    public int type(SettingViewModel viewModel) {
        return R.layout.view_setting_item;
    }

    @Override
    public int type(StringItemBaseModel viewModel) {
        return R.layout.view_string_item;
    }

    @Override
    public int type(SwitchItemBaseModel viewModel) {
        return R.layout.view_switch_item;
    }

    @Override
    public int type(TitleViewModel viewModel) {
        return R.layout.view_title_item;
    }

    /**
     * The overloads from here down cover the bt models. Their layout ids differ from those above,
     * so createViewHolder can tell them apart.
     */
    @Override
    public int type(AccelSensitivityItemModel viewModel) {
        return R.layout.view_bt_accel_sens_param_item;
    }

    @Override
    public int type(AccelTimeoutItemModel viewModel) {
        return R.layout.view_bt_accel_timeout_param_item;
    }

    @Override
    public int type(ActivationParametersItemModel viewModel) {
        return R.layout.view_activ_param_item;
    }

    /**
     * The detection model uses a seekbar-style layout that is still separate from
     * view_seekbar_item, so it gets DetectionSettingViewHolder rather than SeekbarViewHolder.
     */
    @Override
    public int type(DetectionSettingsItemModel viewModel) {
        return R.layout.view_detection_setting_seekbar_item;
    }

    @Override
    public int type(EditBtItemModel viewModel) {
        return R.layout.view_bt_setting_edit_item;
    }

    @Override
    public int type(GpsParametersItemModel viewModel) {
        return R.layout.view_bt_gps_param_item;
    }

    @Override
    public int type(InRhmItemViewModel viewModel) {
        return R.layout.view_in_rhm_settings_item;
    }

    @Override
    public int type(MapSettingItemModel viewModel) {
        return R.layout.view_setting_map_item;
    }

    @Override
    public int type(ModeStatusesItemViewModel viewModel) {
        return R.layout.view_mode_statuses_item;
    }

    @Override
    public int type(PreheaterEnableItemModel viewModel) {
        return R.layout.view_bt_preheater_enable_item;
    }

    @Override
    public int type(PreheaterModelItemModel viewModel) {
        return R.layout.view_bt_preheater_model_item;
    }

    /**
     * The per-day and every-day schedule models use different layouts, so createViewHolder builds
     * different holders for them.
     */
    @Override
    public int type(PreheaterScheduleDayItemModel viewModel) {
        return R.layout.view_bt_preheater_schedule_day_item;
    }

    @Override
    public int type(PreheaterScheduleEveryDayItemModel viewModel) {
        return R.layout.view_bt_preheater_schedule_every_day_item;
    }

    @Override
    public int type(PreheaterStopTemperatureItemModel viewModel) {
        return R.layout.view_bt_preheater_schedule_stop_temp_item;
    }

    @Override
    public int type(PreheaterTimeoutItemModel viewModel) {
        return R.layout.view_bt_preheater_schedule_timeout_item;
    }

    /**
     * The byte and short variants below return different ids; swapping them would build each row
     * with the other's holder.
     */
    @Override
    public int type(SeekbarBtByteItemModel viewModel) {
        return R.layout.view_bt_setting_byte_seekbar_item;
    }

    @Override
    public int type(SeekbarBtShortItemModel viewModel) {
        return R.layout.view_bt_setting_short_seekbar_item;
    }

    @Override
    public int type(SelectIntSettingItemModel viewModel) {
        return R.layout.view_bt_select_int_setting_item;
    }

    @Override
    public int type(SwitchBtItemModel viewModel) {
        return R.layout.view_bt_setting_switch_item;
    }

    @Override
    public int type(SwitchBtWithDescrItemModel viewModel) {
        return R.layout.view_bt_setting_switch_with_descr_item;
    }

    @Override
    public int type(TelephoneSettingItemViewModel viewModel) {
        return R.layout.view_bt_telephone_setting_item;
    }

    /**
     * The with-balance variant returns its own id, distinct from the plain telephone layout above.
     */
    @Override
    public int type(TelephoneSettingWithBalanceItemViewModel viewModel) {
        return R.layout.view_bt_telephone_setting_with_balance_item;
    }

    @Override
    public int type(TimeZoneItemModel viewModel) {
        return R.layout.view_timezone_item;
    }

    /**
     * History rows use the osm history layout, so createViewHolder builds a
     * BleHistoryOsmViewHolder for them.
     */
    @Override
    public int type(HistoryItemModel viewModel) {
        return R.layout.view_bt_history_osm_item;
    }

    /**
     * Track rows map to view_track_event, which createViewHolder turns into a TrackViewHolder.
     */
    @Override
    public int type(TrackItemModel viewModel) {
        return R.layout.view_track_event;
    }



}
