/*
 * Restores nothing: apply leaves the view unchanged, whether or not it was retained.
 */
package ru.melritra.pandoranav.view.ble.blePeriphLoader;

import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

public class BlePeriphLoaderViewState implements ViewState<BlePeriphLoaderMvpView> {
    @Override
    public void apply(BlePeriphLoaderMvpView view, boolean retained) {

    }
}
