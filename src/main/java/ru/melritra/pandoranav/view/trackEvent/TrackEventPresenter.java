/*
 * Loads the selected track and point from the session repository and turns the points into list
 * items sorted newest first, with the selected point flagged. Sorting and conversion run on the io
 * scheduler, and the result is delivered on the main thread. If the track or selected point is
 * missing, or conversion fails, the view is told to return to its parent screen. logout drops the
 * stored session device and sends the view to search.
 */
package ru.melritra.pandoranav.view.trackEvent;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.view.adapter.viewModel.history.TrackItemModel;
import ru.melritra.pandoranav.view.base.presenter.BasePresenter;

public class TrackEventPresenter<V extends TrackEventView> extends BasePresenter<V> implements ITrackEventPresenter {

    /**
     * Both are filled by loadTrackEvent; selectPoint is then read during conversion on the io
     * thread.
     */
    private List<LocationPoint> points;
    private LocationPoint selectPoint;

    private SessionRepository sessionRepository;

    public TrackEventPresenter(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    /**
     * position is the item's index after sorting, which the view also uses as its marker id.
     */
    private TrackItemModel convertLocationPoint(int position, LocationPoint locationPoint, boolean isSelected) {
        return new TrackItemModel(position,
                locationPoint.getPointId(),
                locationPoint.getTrackId(),
                isSelected,
                locationPoint.getPointFlags(),
                locationPoint.getTime(),
                locationPoint.getTimezone(),
                locationPoint.getLatitude(),
                locationPoint.getLongitude(),
                locationPoint.getKnotSpeed(),
                locationPoint.getPath(),
                locationPoint.getPrecision(),
                locationPoint.getTemperature()
        );
    }

    private List<TrackItemModel> convertToAdapterData(List<LocationPoint> locationPoints) {
        // Sorts the given list in place by point id, descending. Example: ids 3, 7, 5 become 7, 5,
        // 3 with positions 0, 1, 2.
        Collections.sort(locationPoints, (o1, o2) -> Long.compare(o2.getPointId(), o1.getPointId()));

        List<TrackItemModel> items = new ArrayList<>();

        int count = 0;
        for (LocationPoint locationPoint : locationPoints) {

            // An item is marked selected when its id equals selectPoint's, so several points
            // sharing that id would all be marked.
            items.add(convertLocationPoint(count++, locationPoint, selectPoint != null && selectPoint.getPointId() == locationPoint.getPointId()));
        }

        return items;
    }

    private void processPoints(List<LocationPoint> points) {

        // just emits the list once; an exception thrown during conversion reaches the error
        // handler below.
        Observable.just(points)
                .map(this::convertToAdapterData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listTrackItems -> {


                            MvpBasePresenter.ViewAction<V> action;

                            if (listTrackItems != null) {
                                TrackEventViewModel model = new TrackEventViewModel();
                                model.setLocationPointViewList(listTrackItems);
                                action = view -> {
                                    view.setData(model);
                                    view.showContent();
                                };
                            } else {
                                action = TrackEventView::returnToParentActivity;
                            }

                            // The action runs only if a view is attached when the result arrives.
                            ifViewAttached(action);
                        }, e -> {
                            // Any conversion error closes the screen instead of showing an error.
                            ifViewAttached(TrackEventView::returnToParentActivity);
                        }
                );
    }

    @Override
    public void loadTrackEvent() {

        // Both values must be present; if either is missing, the screen closes without loading.
        points = sessionRepository.getSelectTrack();
        selectPoint = sessionRepository.getSelectPoint();


        if (points == null || selectPoint == null) {
            ifViewAttached(TrackEventView::returnToParentActivity);
        } else {
            processPoints(points);
        }
    }


    public void logout() {
        // Clears the stored session device first, then sends an attached view to search.
        sessionRepository.deleteSessionDevice();
        ifViewAttached(TrackEventView::goToSearchActivity);
    }
}
