/*
 * Contract the presenter drives: the loading, content and error states, delivery of the point, and
 * navigation back to the parent screen or on to search after logout.
 */
package ru.melritra.pandoranav.view.historyEvent;

import ru.melritra.pandoranav.view.base.view.BaseLceMvpView;

public interface HistoryEventView<M> extends BaseLceMvpView<M> {

    void showError(int resId);

    void goToSearchActivity();

    void returnToParentActivity();

    void showLoading(boolean pullToRefresh);

    void showContent();

    void showError(Throwable e, boolean pullToRefresh);

    void setData(M data);

    void loadData(boolean pullToRefresh);
}
