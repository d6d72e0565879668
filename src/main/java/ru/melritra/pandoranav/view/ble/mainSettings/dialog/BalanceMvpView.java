/*
 * View contract for the balance dialog: show it inside a given activity, and dismiss it.
 */
package ru.melritra.pandoranav.view.ble.mainSettings.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BalanceMvpView extends MvpView {
    void showDialog(AppCompatActivity activity);

    void closeDialog();
}
