/*
 * Contract for the start-screen presenter: check the session, then open one of two screens.
 */
package ru.melritra.pandoranav.view.slash;

public interface ISlashMvpPresenter {

    void checkSession();

    void startMainActivity();

    void startSearchActivity();
}
