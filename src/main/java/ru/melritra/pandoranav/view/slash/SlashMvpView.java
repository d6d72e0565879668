/*
 * View operations the start-screen presenter drives: trigger the session check and open either
 * follow-up screen.
 */
package ru.melritra.pandoranav.view.slash;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface SlashMvpView extends MvpView {

    void checkPreferences();

    void openSearchActivity();

    void openMainActivity();
}
