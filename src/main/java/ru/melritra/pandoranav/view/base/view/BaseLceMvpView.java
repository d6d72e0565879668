/*
 * Extends Mosby's loading, content and error view contract with a network availability check, and
 * restates its loading, error, content, data and reload methods.
 */
package ru.melritra.pandoranav.view.base.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface BaseLceMvpView<V> extends MvpLceView<V> {
    boolean isNetworkAvailable();

    void showLoading(boolean pullToRefresh);

    void showError(Throwable e, boolean pullToRefresh);

    void showContent();

    @Override
    void setData(V data);

    @Override
    void loadData(boolean pullToRefresh);
}
