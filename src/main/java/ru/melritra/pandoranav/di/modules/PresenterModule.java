/*
 * Supplies each screen's presenter to the dependency graph by taking a fully typed presenter
 * instance as a parameter and handing the same object back under its raw type. Every method is a
 * pass-through: the parameter's generic arguments fix which view contract that presenter is paired
 * with, and which payload that view receives, such as Telemetry3 or a List of ItemViewModel.
 * Callers get only the raw presenter type. The companion factory classes in this package call
 * these methods by name, passing in a presenter taken from a Provider and rejecting a null result.
 * A method's name and signature must therefore stay in step with its factory.
 */
package ru.melritra.pandoranav.di.modules;

import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.Telemetry6;
import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsMvpView;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsPresenter;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterMvpView;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterPresenter;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlMvpView;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlPresenter;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryMvpView;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryPresenter;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderMvpView;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderPresenter;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderMvpView;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderPresenter;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsMvpView;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsPresenter;
import ru.melritra.pandoranav.view.ble.main.MainMvpView;
import ru.melritra.pandoranav.view.ble.main.MainPresenter;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsMvpView;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsPresenter;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsMvpView;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsPresenter;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlMvpView;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlPresenter;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsMvpView;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsPresenter;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsMvpView;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsPresenter;
import ru.melritra.pandoranav.view.ble.search.SearchMvpView;
import ru.melritra.pandoranav.view.ble.search.SearchPresenter;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsMvpView;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsPresenter;
import ru.melritra.pandoranav.view.ble.terminal.TerminalMvpView;
import ru.melritra.pandoranav.view.ble.terminal.TerminalPresenter;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventPresenter;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventView;
import ru.melritra.pandoranav.view.login.LoginPresenter;
import ru.melritra.pandoranav.view.login.LoginView;
import ru.melritra.pandoranav.view.slash.SlashMvpView;
import ru.melritra.pandoranav.view.slash.SlashPresenter;
import ru.melritra.pandoranav.view.trackEvent.TrackEventPresenter;
import ru.melritra.pandoranav.view.trackEvent.TrackEventView;
import ru.melritra.pandoranav.view.trackEvent.TrackEventViewModel;

/**
 * Holds no state, so one instance can serve any number of factory calls, and each method's result
 * depends only on its argument.
 */
public class PresenterModule {
    /**
     * Like every method here it is marked ApplicationScope. The BtSettings presenter's view is
     * typed on BleManufacture, the only binding in this class that uses that response type.
     */
    @ApplicationScope
    public BtSettingsPresenter getBtSettingsPresenter(BtSettingsPresenter<BtSettingsMvpView<BleManufacture>> presenter) {
        // Returns the argument itself, so a null argument comes back as null, and it is the
        // calling factory's not-null check that rejects it.
        return presenter;
    }

    /**
     * The name does not match the MainPresenter it returns.
     * PresenterModule_GetBtGpsPresenterFactory calls it under this name, so renaming it here means
     * changing that factory too.
     */
    @ApplicationScope
    public MainPresenter getBtGpsPresenter(MainPresenter<MainMvpView<Telemetry3>> presenter) {
        return presenter;
    }

    /**
     * The loader presenter's view takes no type argument, unlike the list-based settings views
     * further down.
     */
    @ApplicationScope
    public BlePeriphLoaderPresenter getBlePeriphLoaderPresenter(BlePeriphLoaderPresenter<BlePeriphLoaderMvpView> presenter) {
        return presenter;
    }

    /**
     * The HistoryEvent view is fed a List of LocationPoint, while BtHistory below takes a List of
     * Telemetry3.
     */
    @ApplicationScope
    public HistoryEventPresenter getHistoryEventPresenter(HistoryEventPresenter<HistoryEventView<List<LocationPoint>>> presenter) {
        return presenter;
    }

    /**
     * Pairs the TrackEvent presenter with a view typed on TrackEventViewModel, the only binding
     * here using that model.
     */
    @ApplicationScope
    public TrackEventPresenter getTrackEventPresenter(TrackEventPresenter<TrackEventView<TrackEventViewModel>> presenter) {
        return presenter;
    }

    @ApplicationScope
    public SearchPresenter getSearchPresenter(SearchPresenter<SearchMvpView> presenter) {
        return presenter;
    }

    @ApplicationScope
    public SlashPresenter getSlashPresenter(SlashPresenter<SlashMvpView> presenter) {
        return presenter;
    }

    @ApplicationScope
    public BleControlPresenter getBleControlPresenter(BleControlPresenter<BleControlMvpView> presenter) {
        return presenter;
    }

    @ApplicationScope
    public BleNavLoaderPresenter getBleNavLoaderPresenter(BleNavLoaderPresenter<BleNavLoaderMvpView> presenter) {
        return presenter;
    }

    /**
     * Named getTokenControlPresenter but returns PeripheralControlPresenter, whose view takes
     * Telemetry6 from the immob responses package. Any caller looks it up by this name, not by the
     * presenter's.
     */
    @ApplicationScope
    public PeripheralControlPresenter getTokenControlPresenter(PeripheralControlPresenter<PeripheralControlMvpView<Telemetry6>> presenter) {
        return presenter;
    }

    /**
     * This method and the PeripheralDeviceSettings, PreheaterSettings, PhoneSettings,
     * AccelSettings and CoordSettings methods all bind their view to List of ItemViewModel. That
     * makes six views sharing one list payload type.
     */
    @ApplicationScope
    public MainBtSettingsPresenter getMainBtSettingsPresenter(MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>> presenter) {
        return presenter;
    }

    /**
     * Uses the same Telemetry3 type as the MainPresenter binding, but as a List rather than a
     * single value.
     */
    @ApplicationScope
    public BtHistoryPresenter getBtHistoryPresenter(BtHistoryPresenter<BtHistoryMvpView<List<Telemetry3>>> presenter) {
        return presenter;
    }

    @ApplicationScope
    public TerminalPresenter getTerminalPresenter(TerminalPresenter<TerminalMvpView> presenter) {
        return presenter;
    }

    /**
     * Named getBluetoothSettingsPresenter though it returns PeripheralDeviceSettingsPresenter; its
     * factory is PresenterModule_GetBluetoothSettingsPresenterFactory, which calls this exact
     * name.
     */
    @ApplicationScope
    public PeripheralDeviceSettingsPresenter getBluetoothSettingsPresenter(PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>> presenter) {
        return presenter;
    }

    @ApplicationScope
    public PreheaterSettingsPresenter getPreheaterSettingsPresenter(PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>> presenter) {
        return presenter;
    }

    @ApplicationScope
    public PhoneSettingsPresenter getPhoneSettingsPresenter(PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>> presenter) {
        return presenter;
    }

    @ApplicationScope
    public LoginPresenter getLoginPresenter(LoginPresenter<LoginView> presenter) {
        return presenter;
    }

    @ApplicationScope
    public AccelSettingsPresenter getAccelSettingsPresenter(AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>> presenter) {
        return presenter;
    }

    /**
     * The AdvPreheater view takes no type argument, unlike PreheaterSettings above, whose view
     * takes a List of ItemViewModel.
     */
    @ApplicationScope
    public AdvPreheaterPresenter getAdvPreheaterPresenter(AdvPreheaterPresenter<AdvPreheaterMvpView> presenter) {
        return presenter;
    }

    @ApplicationScope
    public CoordSettingsPresenter getCoordSettingsPresenter(CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>> presenter) {
        return presenter;
    }
}
