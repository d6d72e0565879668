package ru.melritra.pandoranav.view.base.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Marker type for this app's MVP views; it adds nothing to MvpView.
 */
public interface BaseMvpView extends MvpView {

}
