/*
 * Declares the contract that turns each list-item view model into an integer view type, and turns
 * that integer back into a view holder built over a row view. Each model class has its own type
 * overload, so Java picks the overload at compile time from the declared type of the argument, not
 * from the object's runtime class. Every integer a type overload can return must also be accepted
 * by createViewHolder. Otherwise a row could be given a type but never built.
 */
package ru.melritra.pandoranav.view.adapter;

import android.view.View;

import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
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
 * Nothing in the contract takes or returns per-list state, so the integer result depends only on
 * which overload is called and on the implementation behind it.
 */
public interface TypeFactory {

    /**
     * The overloads from here down differ only in parameter type. An argument whose declared type
     * is none of these classes (nor a subclass of one) does not compile. If several overloads
     * apply, the most specific one wins, so passing a reference typed as a parent class can reach
     * a different overload than the object's own class would.
     */
    public int type(BtGpsItemModel viewModel);

    public int type(EditItemBaseModel viewModel);

    public int type(HorizontalDividerViewModel viewModel);

    public int type(ImmobRelayModel viewModel);

    public int type(ImmobRhmModel viewModel);

    public int type(ImmobTokenModel viewModel);

    public int type(IndentationViewModel viewModel);

    public int type(SeekbarItemBaseModel viewModel);

    public int type(SettingMainTitleViewModel viewModel);

    public int type(SettingViewModel viewModel);

    public int type(StringItemBaseModel viewModel);

    public int type(SwitchItemBaseModel viewModel);

    public int type(TitleViewModel viewModel);

    /**
     * The overloads from here on take models from the bt subpackage. Their results share one
     * integer space with the overloads above, and createViewHolder gets only that integer, so two
     * different row kinds must not be given the same value.
     */
    public int type(AccelSensitivityItemModel viewModel);

    public int type(AccelTimeoutItemModel viewModel);

    public int type(ActivationParametersItemModel viewModel);

    public int type(DetectionSettingsItemModel viewModel);

    public int type(EditBtItemModel viewModel);

    public int type(GpsParametersItemModel viewModel);

    public int type(InRhmItemViewModel viewModel);

    public int type(MapSettingItemModel viewModel);

    public int type(ModeStatusesItemViewModel viewModel);

    public int type(PreheaterEnableItemModel viewModel);

    public int type(PreheaterModelItemModel viewModel);

    public int type(PreheaterScheduleDayItemModel viewModel);

    public int type(PreheaterScheduleEveryDayItemModel viewModel);

    public int type(PreheaterStopTemperatureItemModel viewModel);

    public int type(PreheaterTimeoutItemModel viewModel);

    public int type(SeekbarBtByteItemModel viewModel);

    public int type(SeekbarBtShortItemModel viewModel);

    public int type(SelectIntSettingItemModel viewModel);

    public int type(SwitchBtItemModel viewModel);

    public int type(SwitchBtWithDescrItemModel viewModel);

    public int type(TelephoneSettingItemViewModel viewModel);

    public int type(TelephoneSettingWithBalanceItemViewModel viewModel);

    public int type(TimeZoneItemModel viewModel);

    /**
     * createViewHolder never sees the model itself, so the holder for history rows has to be
     * recoverable from the returned integer alone.
     */
    public int type(HistoryItemModel viewModel);

    public int type(TrackItemModel viewModel);

    /**
     * Receives a row view that has already been created and a value earlier returned by one of the
     * type overloads, and returns a holder wrapping that view. What happens for a value that no
     * overload produces is left to the implementation.
     */
    AbstractItemViewHolder createViewHolder(View itemView, int viewType);
}
