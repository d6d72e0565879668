/*
 * Declares which screens the activity-level component can fill, with one inject overload per
 * activity or fragment. DaggerActivityComponent implements it. It draws the activity and context
 * from an ActivityModule and draws the navigator and Bluetooth objects from an
 * ApplicationComponent. The argument's static type picks the overload, so each screen class needs
 * its own overload here and a matching body in the implementation.
 */
package ru.melritra.pandoranav.di.components;

import ru.melritra.pandoranav.di.scopes.ActivityScope;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsFragment;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterFragment;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryFragment;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderActivity;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderActivity;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsFragment;
import ru.melritra.pandoranav.view.ble.main.MainFragment;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsFragment;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsFragment;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlFragment;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsFragment;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsFragment;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsFragment;
import ru.melritra.pandoranav.view.ble.terminal.TerminalFragment;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventActivity;
import ru.melritra.pandoranav.view.login.LoginFragment;
import ru.melritra.pandoranav.view.slash.SlashActivity;
import ru.melritra.pandoranav.view.trackEvent.TrackEventActivity;

@ActivityScope
public interface ActivityComponent {

    /**
     * The implementation of this overload sets no fields, and neither do the ones for
     * AdvPreheaterFragment, TerminalFragment and LoginFragment.
     */
    void inject(MainFragment fragment);

    /**
     * In the implementation, SlashActivity receives only the navigator and the context.
     */
    void inject(SlashActivity activity);

    /**
     * Like five other settings fragments here, this one is given a TelemetrySettingAdapter by the
     * implementation.
     */
    void inject(AccelSettingsFragment fragment);

    void inject(AdvPreheaterFragment fragment);

    void inject(BleControlActivity activity);

    void inject(BtHistoryFragment fragment);

    void inject(BleNavLoaderActivity activity);

    void inject(BlePeriphLoaderActivity activity);

    void inject(CoordSettingsFragment fragment);

    void inject(MainBtSettingsFragment fragment);

    void inject(PeripheralDeviceSettingsFragment fragment);

    void inject(PeripheralControlFragment fragment);

    void inject(PhoneSettingsFragment fragment);

    void inject(PreheaterSettingsFragment fragment);

    void inject(SearchActivity activity);

    void inject(BtSettingsFragment fragment);

    void inject(TerminalFragment fragment);

    void inject(HistoryEventActivity activity);

    void inject(LoginFragment fragment);

    void inject(TrackEventActivity activity);
}
