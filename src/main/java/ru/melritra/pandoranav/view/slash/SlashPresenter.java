/*
 * Decides where the start screen goes next: a stored session device leads to the main screen, and
 * none leads to search. In both cases navigation is posted 3000 ms later on a Handler. It runs
 * only if a view is still attached at that moment, so a view that has gone by then gets no call.
 */
package ru.melritra.pandoranav.view.slash;

import android.os.Handler;

import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.view.base.presenter.BasePresenter;

public class SlashPresenter<V extends SlashMvpView> extends BasePresenter<V> implements ISlashMvpPresenter {

    /**
     * Both branches wait this long, not only the main-screen one.
     */
    private final int START_MAIN_ACTIVITY_DELAY = 3000;

    public SessionRepository sessionRepository;

    public SlashPresenter(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void checkSession() {

        if (sessionRepository.getSessionDevice() != null) {
            startMainActivity();
        } else {
            startSearchActivity();
        }
    }

    @Override
    public void startMainActivity() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(() -> ifViewAttached(SlashMvpView::openMainActivity), START_MAIN_ACTIVITY_DELAY);

    }

    @Override
    public void startSearchActivity() {
        new Handler().postDelayed(() -> ifViewAttached(SlashMvpView::openSearchActivity), START_MAIN_ACTIVITY_DELAY);
    }



}
