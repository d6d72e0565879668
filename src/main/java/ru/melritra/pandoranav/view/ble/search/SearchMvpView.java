package ru.melritra.pandoranav.view.ble.search;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

import ru.melritra.pandoranav.model.FoundDeviceModel;

/**
 * Callbacks SearchPresenter drives. Loading, content, error and the found-device list come from
 * MvpLceView; the list is always the whole current set, sorted by RSSI.
 */
public interface SearchMvpView extends MvpLceView<List<FoundDeviceModel>> {

    void showMessage(@StringRes int messageId);

    void deleteItem(String macAddress);

    void showInfo(FoundDeviceModel foundDeviceModel);

    void openControlBtActivity();

    void openLoaderBtActivity();
}
