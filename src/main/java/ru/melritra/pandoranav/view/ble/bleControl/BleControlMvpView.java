/*
 * Lists the calls a presenter makes back into the screen: switching fragments, revealing the token
 * and preheater menu items, messages, navigation to other activities, connection-state layouts and
 * the drawer header text.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BleControlMvpView extends MvpView {

    void showHistoryFrag();

    void showMainFrag();

    void showSettingsFrag();

    void showTokenFrag();

    void showTokenMenu();

    void showMessage(@StringRes int messageId);

    void showPreheaterMenu();

    void showPreheater();

    void goToSearchActivity();

    void goToBleLoaderActivity();

    void showDisconnectLayout();

    void showConnectionLayout();

    void closeNavDrawer();

    void setInitData(String deviceName, String deviceAddress);

}
