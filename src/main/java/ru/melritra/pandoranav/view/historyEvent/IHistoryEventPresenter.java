/*
 * The load call the activity's loadData makes on its presenter.
 */
package ru.melritra.pandoranav.view.historyEvent;

public interface IHistoryEventPresenter {
    void loadHistoryEvent();
}
