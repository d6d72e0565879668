/*
 * Connects a LoginFragment to its inflated layout with ButterKnife helpers. The constructor looks
 * up five required views by id, stores them in the fragment's fields and routes login button
 * clicks to onLoginClicked. unbind reverses every step. A missing view or a view of the wrong type
 * makes the lookup fail at bind time rather than later.
 */
package ru.melritra.pandoranav.view.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginButtonView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onLoginClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    // The raw button view is kept here so unbind can still detach its listener after the
    // fragment's fields are nulled.
    loginButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts one login rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loginForm = Utils.findRequiredViewAsType(source, R.id.loginForm, "field 'loginForm'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Unbinding can happen only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.loginButton = null;
    target.errorView = null;
    target.loginForm = null;

    // Removing the listener stops the button from holding a reference to the fragment after
    // unbinding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
