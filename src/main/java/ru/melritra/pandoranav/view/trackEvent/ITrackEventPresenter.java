/*
 * Single-operation contract: load the selected track's points for display.
 */
package ru.melritra.pandoranav.view.trackEvent;

public interface ITrackEventPresenter {

    void loadTrackEvent();
}
