/*
 * Declares what the history presenter can ask of its screen: Mosby's loading, content and error
 * states, plus BLE connection, command sending, messages and navigation to the history map and
 * track screens.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;

public interface BtHistoryMvpView<V> extends MvpLceView<V> {
    void connect();

    BleState getBleState();

    @Override
    void loadData(boolean pullToRefresh);

    void sendCommand(BaseCommand command);

    @Override
    void setData(V data);

    @Override
    void showContent();

    @Override
    void showError(Throwable e, boolean pullToRefresh);

    @Override
    void showLoading(boolean pullToRefresh);

    void showMessage(int resId);

    void startHistoryMapActivity();

    void startTrackActivity();
}
