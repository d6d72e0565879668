/*
 * Generic presenter type that adds nothing to Mosby's MvpBasePresenter, so presenters share one
 * supertype.
 */
package ru.melritra.pandoranav.view.base.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public class BasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

}
