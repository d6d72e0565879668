package ru.melritra.pandoranav.view.trackEvent;

import java.util.List;

import ru.melritra.pandoranav.view.adapter.viewModel.history.TrackItemModel;

/**
 * The points of one track as list items, newest first, as TrackEventPresenter builds them.
 */
public class TrackEventViewModel {
    /**
     * Stored by reference, not copied.
     */
    private List<TrackItemModel> locationPointViewList;

    public List<TrackItemModel> getLocationPointViewList() {
        return locationPointViewList;
    }

    public void setLocationPointViewList(List<TrackItemModel> locationPointViewList) {
        this.locationPointViewList = locationPointViewList;
    }
}
