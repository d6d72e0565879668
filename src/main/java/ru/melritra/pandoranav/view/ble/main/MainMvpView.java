/*
 * Contract the presenter uses to drive the main screen: on top of the loading, content and error
 * states and YandexMvpView, it sends BLE commands, reports link state and device identifier,
 * connects, and shows data or messages.
 */
package ru.melritra.pandoranav.view.ble.main;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.map.yandexMap.YandexMvpView;

public interface MainMvpView<V> extends MvpLceView<V>, YandexMvpView {

    void setData(V data);

    void sendCommand(BaseCommand command);

    BleState getBleState();

    void showMessage(int strRes);

    DeviceIdentifier getDeviceIdentifier();

    void connect();

    void loadData(boolean pullToRefresh);

    void showLoading(boolean pullToRefresh);

    void showContent();

    void showError(Throwable e, boolean pullToRefresh);

}
