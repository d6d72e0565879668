/*
 * Stand-in for the sign-in service, which is not rebuilt here. It signs in any user name with a
 * password as an account of that name, fails where the user name or password is empty, and answers
 * later on the main looper, as a service's answer would arrive.
 */
package stubs.signin;

import android.accounts.Account;
import android.os.Handler;
import android.os.Looper;

import ru.melritra.pandoranav.model.AuthCredentials;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class SignIn {

    private static final String ACCOUNT_TYPE = "ru.melritra.pandoranav";

    private SignIn() {
    }

    public static Observable<Account> signIn(AuthCredentials credentials) {
        return Observable.fromCallable(() -> {
            if (credentials.getUsername().isEmpty() || credentials.getPassword().isEmpty()) {
                throw new IllegalArgumentException("Empty user name or password");
            }
            return new Account(credentials.getUsername(), ACCOUNT_TYPE);
        }).subscribeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }
}
