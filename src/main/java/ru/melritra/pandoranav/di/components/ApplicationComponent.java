/*
 * Exposes application-wide objects to dependent components. Three inject methods fill the
 * application object and the two BLE services. The getters hand out presenters, repositories, the
 * two executors, the navigator, and Bluetooth and BLE scanning objects. DaggerActivityComponent
 * keeps an instance of this interface and calls getNavigator, provideBluetoothAdapter and
 * getBluetoothManager while filling screens. It wraps each result in a null check, so a null from
 * any of those three throws NullPointerException during injection. ActivityComponent declares no
 * presenter getters, so screens can only reach their presenters through this interface.
 */
package ru.melritra.pandoranav.di.components;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.repository.BluetoothRepository;
import ru.melritra.pandoranav.domain.repository.BondRepository;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;
import ru.melritra.pandoranav.domain.repository.ScanRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsPresenter;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterPresenter;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlPresenter;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryPresenter;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderPresenter;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderPresenter;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsPresenter;
import ru.melritra.pandoranav.view.ble.main.MainPresenter;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsPresenter;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsPresenter;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlPresenter;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsPresenter;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsPresenter;
import ru.melritra.pandoranav.view.ble.search.SearchPresenter;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsPresenter;
import ru.melritra.pandoranav.view.ble.terminal.TerminalPresenter;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventPresenter;
import ru.melritra.pandoranav.view.login.LoginPresenter;
import ru.melritra.pandoranav.view.slash.SlashPresenter;
import ru.melritra.pandoranav.view.trackEvent.TrackEventPresenter;

//Компонент, представляющий собой, что-то типа сервис локатора.
@ApplicationScope
public interface ApplicationComponent {
    void inject(NavApp navApp);

    /**
     * ActivityComponent has no overloads for services, so both BLE services are filled only
     * through this component.
     */
    void inject(NavBleService service);

    void inject(PeriphBleService service);
    //Провайдеры представлений
    MainPresenter getMainPresenter();

    SlashPresenter getSlashPresenter();

    AccelSettingsPresenter getAccelSettingsPresenter();

    AdvPreheaterPresenter getAdvPreheaterPresenter();

    BleControlPresenter getBleControlPresenter();

    /**
     * The name and the returned type differ: callers use this name and receive a
     * BleNavLoaderPresenter.
     */
    BleNavLoaderPresenter getBleLoaderPresenter();

    BlePeriphLoaderPresenter getBlePeriphLoaderPresenter();

    CoordSettingsPresenter getCoordSettingsPresenter();

    MainBtSettingsPresenter getMainBtSettingsPresenter();

    /**
     * The name and the returned type differ: this getter returns the
     * PeripheralDeviceSettingsPresenter.
     */
    PeripheralDeviceSettingsPresenter getBluetoothSettingsPresenter();

    /**
     * The name and the returned type differ: this getter returns the PeripheralControlPresenter.
     */
    PeripheralControlPresenter getTokenControlPresenter();

    PhoneSettingsPresenter getPhoneSettingsPresenter();

    PreheaterSettingsPresenter getPreheaterSettingsPresenter();

    SearchPresenter getSearchPresenter();

    BtSettingsPresenter getBtSettingsPresenter();

    TerminalPresenter getTerminalPresenter();

    BtHistoryPresenter getBtHistoryPresenter();

    LoginPresenter getLoginPresenter();

    HistoryEventPresenter getHistoryEventPresenter();

    TrackEventPresenter getTrackEventPresenter();

    //Провайдеры репозиториев
    BluetoothRepository getBluetoothRepository();

    SessionRepository getSessionRepository();

    DateRepository getDateRepository();

    BondRepository getBondRepository();

    FirmwareRepository getFirmwareRepository();

    ScanRepository getScanRepository();

    ThreadExecutor getThreadExecutor();

    PostExecutionThread getPostExecutionThread();

    /**
     * Every activity filled by DaggerActivityComponent reads this getter, and a null result aborts
     * that injection with a NullPointerException.
     */
    Navigator getNavigator();

    /**
     * The activity component passes this adapter to BleControlActivity, to both loader activities
     * and to SearchActivity.
     */
    BluetoothAdapter provideBluetoothAdapter();

    /**
     * Through the activity component, only SearchActivity receives this manager.
     */
    BluetoothManager getBluetoothManager();

    /**
     * The scanner, its filter list and its settings are exposed together, and none of the three is
     * read by the activity component.
     */
    BluetoothLeScannerCompat provideBluetoothLeScanner();

    List<ScanFilter> getScanFilters();

    ScanSettings getScanSettings();
}
