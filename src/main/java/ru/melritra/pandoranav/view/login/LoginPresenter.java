/*
 * Runs sign-in for the login screen. doLogin shows loading, subscribes to SignIn.signIn, and
 * reports completion as loginSuccessful or failure as showError, but only to a view that is still
 * attached. At most one sign-in subscription is kept, and a new doLogin or destroy unsubscribes
 * the previous one.
 */
package ru.melritra.pandoranav.view.login;

import android.accounts.Account;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import ru.melritra.pandoranav.model.AuthCredentials;

import rx.Subscriber;
import stubs.signin.SignIn;

/**
 * Презентер для логина
 */
public class LoginPresenter<V extends LoginView> extends MvpBasePresenter<V> {

    /**
     * Holds the latest sign-in subscriber and stays null until the first doLogin.
     */
    private Subscriber<Account> subscriber;

    /**
     * Отменяет подписку на авторизацию, если она есть
     */
    private void cancelSubscription() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        cancelSubscription();
    }

    /**
     * Показывает загрузку и подписывается на результат авторизации
     * @param credentials логин/пароль
     */
    public void doLogin(AuthCredentials credentials) {
        // Показываем "крутилку"
        ifViewAttached(LoginView::showLoading);

        // The older attempt is cancelled before it is replaced, so a stale result cannot reach the
        // view after a newer attempt has started.
        cancelSubscription();
        subscriber = new Subscriber<Account>() {
            @Override
            public void onCompleted() {
                // Success is signalled on completion rather than in onNext, and the emitted
                // Account is not used.
                ifViewAttached(LoginView::loginSuccessful);
            }

            @Override
            public void onError(Throwable e) {
                // The exception itself is discarded, and the view only switches to its error
                // state.
                ifViewAttached(LoginView::showError);
            }

            @Override
            public void onNext(Account account) {
            }
        };
        SignIn.signIn(credentials).subscribe(subscriber);
    }
}
