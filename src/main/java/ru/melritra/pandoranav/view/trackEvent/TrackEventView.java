package ru.melritra.pandoranav.view.trackEvent;

import ru.melritra.pandoranav.view.base.view.BaseLceMvpView;

/**
 * Contract between TrackEventPresenter and the activity showing one recorded track.
 */
public interface TrackEventView<M> extends BaseLceMvpView<M> {

    /**
     * resId is a string resource shown as an error.
     */
    void showError(int resId);

    void goToSearchActivity();

    void returnToParentActivity();

    /**
     * position is the index of a point in the shown list.
     */
    void showCurrentPoint(int position);
}
