/*
 * Login screen built as a Mosby view-state fragment. It inflates the form, binds its views with
 * ButterKnife and sends the typed username and password to a LoginPresenter taken from the
 * application component. It moves between the form, loading and error states. Each state method
 * records itself in the LoginViewState before changing the views, and a fresh view state starts on
 * the form. Views exist only between onViewCreated and onDestroyView, so the state methods may run
 * only in that window. A successful login finishes the hosting activity.
 */
package ru.melritra.pandoranav.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateFragment;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.model.AuthCredentials;

/**
 * Фрагмент логина: форма с именем пользователя и паролем
 */
public class LoginFragment extends MvpViewStateFragment<LoginView, LoginPresenter<LoginView>, LoginViewState>
        implements LoginView {

    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.loginButton)
    public Button loginButton;
    @BindView(R.id.errorView)
    public TextView errorView;
    @BindView(R.id.loginForm)
    public ViewGroup loginForm;

    private Unbinder unbinder;

    @Override
    public LoginPresenter<LoginView> createPresenter() {
        // The presenter comes from the application's dependency graph rather than being built
        // here.
        return NavApp.getInstance().getApplicationComponent().getLoginPresenter();
    }

    @Override
    public LoginViewState createViewState() {
        return new LoginViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // This runs only when there is no saved state, so a new screen opens on an enabled form
        // with no error shown.
        showLoginForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Отправляет введённые логин/пароль презентеру
     */
    @OnClick(R.id.loginButton)
    public void onLoginClicked() {
        String username = this.username.getText().toString();
        String password = this.password.getText().toString();
        // The texts go as typed, empty ones included; no checking happens here.
        presenter.doLogin(new AuthCredentials(username, password));
    }

    @Override
    public void showLoginForm() {
        // The state is recorded first so that Mosby can reapply it after the view is recreated.
        viewState.setShowLoginForm();
        errorView.setVisibility(View.GONE);
        setFormEnabled(true);
    }

    @Override
    public void showLoading() {
        viewState.setShowLoading();
        errorView.setVisibility(View.GONE);
        // The form stays disabled until the login ends, so it cannot be sent twice.
        setFormEnabled(false);
    }

    @Override
    public void showError() {
        viewState.setShowError();
        errorView.setVisibility(View.VISIBLE);
        // The form is enabled again so the user can correct it and resend.
        setFormEnabled(true);
    }

    /**
     * Closes the login screen.
     */
    @Override
    public void loginSuccessful() {
        // getActivity() is null once the fragment is detached, so this must run while the fragment
        // is attached.
        getActivity().finish();
    }

    private void setFormEnabled(boolean enabled) {
        username.setEnabled(enabled);
        password.setEnabled(enabled);
        loginButton.setEnabled(enabled);
    }
}
