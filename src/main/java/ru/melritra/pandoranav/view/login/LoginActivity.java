/*
 * Hosts the login screen by setting the activity layout and placing a LoginFragment in its
 * fragment container.
 */
package ru.melritra.pandoranav.view.login;

import android.os.Bundle;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseActivity;

/**
 * Экран для логина
 */
public class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment and a new replace would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new LoginFragment())
                    .commit();
        }
    }
}
