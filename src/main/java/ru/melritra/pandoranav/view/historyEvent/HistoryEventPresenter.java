/*
 * Gives the history-event screen the point that SessionRepository holds as selected, and handles
 * logout. Every call to the view goes through ifViewAttached, so nothing happens while no view is
 * attached.
 */
package ru.melritra.pandoranav.view.historyEvent;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.view.base.presenter.BasePresenter;

public class HistoryEventPresenter<V extends HistoryEventView> extends BasePresenter<V> implements IHistoryEventPresenter {

    private SessionRepository sessionRepository;
    private LocationPoint locationPoint;

    public HistoryEventPresenter(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void loadHistoryEvent() {
        // The point is read fresh on each load; with no selection the view is asked to close
        // instead of showing content.
        locationPoint = sessionRepository.getSelectPoint();
        if(this.locationPoint != null){
            ifViewAttached(view -> {
                view.setData(locationPoint);
                view.showContent();
            });
        }else {
            ifViewAttached(view -> view.returnToParentActivity());
        }
    }

    public void logout() {
        // The session device is deleted before the view moves to the search screen.
        sessionRepository.deleteSessionDevice();
        ifViewAttached(view -> view.goToSearchActivity());
    }
}
