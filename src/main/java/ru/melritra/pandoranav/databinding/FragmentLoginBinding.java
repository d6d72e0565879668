/*
 * Binds the fragment_login layout, a ScrollView whose children include two EditText fields, a
 * button, a LinearLayout and a TextView, to typed references. inflate builds the view tree and
 * passes its root to bind. bind looks up the five children in order and throws a
 * NullPointerException naming the first missing id; otherwise it returns an instance whose fields
 * are all non-null.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import ru.melritra.pandoranav.R;

public final class FragmentLoginBinding {
    /**
     * Root typed as ScrollView, the class bind casts the root to.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final LinearLayout loginForm;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText username;

    /**
     * Called only from bind, with views already checked. password and username are both EditText,
     * so swapping those two arguments would compile and give each field the other's view.
     */
    private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextView errorView,
            @NonNull AppCompatButton loginButton, @NonNull LinearLayout loginForm, @NonNull EditText password,
            @NonNull EditText username) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.loginButton = loginButton;
        this.loginForm = loginForm;
        this.password = password;
        this.username = username;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, which requires a
     * non-null parent. Inflating with attach off keeps the value passed to bind the layout root
     * rather than the parent.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks errorView, loginButton, loginForm, password and username in that order. A view with
     * the right id but another class throws ClassCastException, and a root that is not a
     * ScrollView fails at the final cast.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.errorView;
            TextView errorView = (TextView) rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.loginButton;
            AppCompatButton loginButton = (AppCompatButton) rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.loginForm;
            LinearLayout loginForm = (LinearLayout) rootView.findViewById(id);
            if (loginForm == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = (EditText) rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.username;
            EditText username = (EditText) rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            return new FragmentLoginBinding((ScrollView) rootView, errorView, loginButton, loginForm, password,
                    username);
        }
        // Turns the id into its resource name, for example "ru.melritra.pandoranav:id/password".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
