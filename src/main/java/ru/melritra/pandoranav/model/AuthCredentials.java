package ru.melritra.pandoranav.model;

import lombok.Getter;

/**
 * The login and password typed on the login form, handed to LoginPresenter.doLogin.
 */
@Getter
public class AuthCredentials {
    private final String username;
    private final String password;

    public AuthCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
