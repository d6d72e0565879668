/*
 * Contract for a Mosby MVP view that shows or closes a device-info dialog.
 */
package ru.melritra.pandoranav.view.ble.search.dialog;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import ru.melritra.pandoranav.model.FoundDeviceModel;

public interface DeviceInfoMvpView extends MvpView {

    void closeDialog();

    void showDialog(FoundDeviceModel deviceModel);
}
