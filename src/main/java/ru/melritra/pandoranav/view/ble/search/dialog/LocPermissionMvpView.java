/*
 * Contract for showing and closing the location-permission dialog.
 */
package ru.melritra.pandoranav.view.ble.search.dialog;

public interface LocPermissionMvpView {

    void closeDialog();

    void showDialog();
}
