package ru.melritra.pandoranav.view.login;

import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

/**
 * Состояние для фрагмента логина
 */
public class LoginViewState implements ViewState<LoginView> {
    private final int STATE_SHOW_LOGIN_FORM = 0;
    private final int STATE_SHOW_LOADING = 1;
    private final int STATE_SHOW_ERROR = 2;

    /**
     * Starts on the login form, so a view restored before any login attempt shows the form.
     */
    private int state = STATE_SHOW_LOGIN_FORM;

    /**
     * Применяет состояние для view
     * @param view представление
     * @param retained признак того, находится ли вью в оперативной памяти
     */
    @Override
    public void apply(LoginView view, boolean retained) {
        // Replays only the last recorded state. The retained flag is not used, and there is no
        // state for a successful login.
        switch (state) {
            case STATE_SHOW_LOGIN_FORM:
                view.showLoginForm();
                break;
            case STATE_SHOW_LOADING:
                view.showLoading();
                break;
            case STATE_SHOW_ERROR:
                view.showError();
                break;
        }
    }

    /**
     * Устанавливает состояние "показать ошибку"
     */
    public void setShowError() {
        state = STATE_SHOW_ERROR;
    }

    /**
     * Устанавливает состояние "показать крутилку"
     */
    public void setShowLoading() {
        state = STATE_SHOW_LOADING;
    }

    /**
     * Устанавливает состояние "показать форму логина"
     */
    public void setShowLoginForm() {
        state = STATE_SHOW_LOGIN_FORM;
    }
}
