/*
 * Lists the states the login screen can show: the form, a loading spinner, success and an error.
 */
package ru.melritra.pandoranav.view.login;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Интерфейс представления для фрагмента логина
 */
public interface LoginView extends MvpView {
    void showLoginForm();
    void showLoading();
    void loginSuccessful();
    void showError();
}
