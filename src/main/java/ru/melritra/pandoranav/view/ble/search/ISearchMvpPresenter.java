package ru.melritra.pandoranav.view.ble.search;

import ru.melritra.pandoranav.model.FoundDeviceModel;

/**
 * Actions the search screen asks of its presenter.
 */
public interface ISearchMvpPresenter {

    /**
     * Clears the list and restarts the scan. isRefresh is passed on to showLoading.
     */
    void startSearchDevices(boolean isRefresh);

    void stopSearching();

    void connect(FoundDeviceModel foundDeviceModel);

    void unbound(FoundDeviceModel foundDeviceModel);

    void showInformation(FoundDeviceModel foundDeviceModel);
}
