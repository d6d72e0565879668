/*
 * View contract for the manufacture-data dialog, letting a caller show it in an activity and
 * dismiss it.
 */
package ru.melritra.pandoranav.view.ble.mainSettings.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BleManufactureMvpView extends MvpView {
    public void showDialog(AppCompatActivity activity);

    public void closeDialog();
}
