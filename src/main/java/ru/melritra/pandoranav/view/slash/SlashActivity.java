/*
 * Start screen that asks its presenter to check for a stored session device on first creation
 * only. It then waits for the presenter to call back, navigates to the control or search screen,
 * and finishes itself so Back does not return here. The presenter comes from the application
 * component. The navigator and context fields are injected through the activity component.
 */
package ru.melritra.pandoranav.view.slash;

import android.os.Bundle;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity;

public class SlashActivity extends BaseMvpActivity<SlashMvpView, SlashPresenter<SlashMvpView>> implements SlashMvpView {

    @Override
    public void checkPreferences() {
        getPresenter().checkSession();
    }

    @Override
    public SlashPresenter createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getSlashPresenter();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_slash);

        setUpToolbar(false);

        // Skipping the check when state is being restored, for example after rotation, avoids
        // scheduling a second delayed navigation.
        if (savedInstanceState == null) {
            checkPreferences();
        }
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void openMainActivity() {

        // Finishing right after navigating removes the start screen from the back stack.
        navigator.navigateToControlBtActivity(context);
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void openSearchActivity() {
        navigator.navigateToSearchActivity(context);
        finish();
    }
}
