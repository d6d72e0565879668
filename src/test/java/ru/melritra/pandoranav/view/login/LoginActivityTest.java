/*
 * Robolectric tests of the login form on a fully set up activity. One fills name and password and
 * clicks login, expecting the button disabled at once and the activity finishing once the main
 * looper runs. The other clicks with empty fields, then recreates the activity and checks that the
 * error and the enabled button remain.
 */
package ru.melritra.pandoranav.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.melritra.pandoranav.R;
import stubs.host.AndroidHost;

/** The login form from the started LoginActivity, through LoginPresenter and the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void newProcess() {
        // Runs before every test, so each starts from a new host process.
        AndroidHost.newProcess();
    }

    @Test
    public void nameAndPasswordLogIn() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.username)).setText("driver");
        ((EditText) activity.findViewById(R.id.password)).setText("secret");
        activity.findViewById(R.id.loginButton).performClick();
        // Checked before the looper idles, while the attempt is still pending.
        assertFalse(activity.findViewById(R.id.loginButton).isEnabled());
        // Runs the tasks queued on the main looper, after which finishing is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyLoginShowsErrorAcrossRecreate() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Both fields are left empty.
        controller.get().findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys and rebuilds the activity, so the checks below read restored state.
        controller.recreate();
        LoginActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorView).getVisibility());
        assertTrue(activity.findViewById(R.id.loginButton).isEnabled());
    }
}
