package ru.melritra.pandoranav.view.ble.blePeriphLoader;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.model.FirmwareFile;

/**
 * Callbacks BlePeriphLoaderPresenter drives on the peripheral loader screen.
 */
public interface BlePeriphLoaderMvpView extends MvpView {

    void showConnectionLayout();

    void showDisconnectLayout();

    void showFileManager();

    void showMessage(@StringRes int messageId);

    /**
     * The third argument becomes the progress bar maximum. showLoading values are measured on that
     * scale.
     */
    void showStartUpdate(FirmwareFile firmwareFile, BleManufacture manufacture, int blocksCount);

    void showLoading(int progress);

    void showStopSending();

    void goToSearchActivity();
}
