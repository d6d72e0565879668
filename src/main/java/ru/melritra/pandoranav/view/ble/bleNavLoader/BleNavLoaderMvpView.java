/*
 * Operations the firmware loader presenter calls to drive its screen: switch connection layouts,
 * open a file picker, show messages, start, advance or stop the upload display, and leave for the
 * control screen.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.model.FirmwareFile;

public interface BleNavLoaderMvpView extends MvpView {

    void showConnectionLayout();

    void showDisconnectLayout();

    void showFileManager();

    void showMessage(int messageId);

    /**
     * blocksCount becomes the progress maximum, and every later showLoading value is measured
     * against it.
     */
    void showStartUpdate(FirmwareFile firmwareFile, BleManufacture manufacture, int blocksCount);

    void showLoading(int progress);

    void goToBleControlActivity();

    void showStopSending();
}
