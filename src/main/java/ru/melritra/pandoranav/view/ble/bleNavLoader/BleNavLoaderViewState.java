/*
 * Restores nothing: apply leaves the view unchanged, whether or not the view state was retained.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

public class BleNavLoaderViewState implements ViewState<BleNavLoaderMvpView> {

    @Override
    public void apply(BleNavLoaderMvpView view, boolean retained) {

    }
}
