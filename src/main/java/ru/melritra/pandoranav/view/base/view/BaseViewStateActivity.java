/*
 * Base activity for MVP screens whose view state survives recreation. onCreate builds a
 * per-activity Dagger component on top of the application's component and lets the subclass inject
 * itself. It then runs the parent's creation, restores Icepick-saved fields and calls initLayout.
 * Views, including the toolbar, are bound whenever the content view changes. Helpers configure the
 * toolbar and swap fragments into R.id.frameLayout, tagged by class simple name.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateActivity;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

import javax.inject.Inject;

import icepick.Icepick;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.di.components.DaggerActivityComponent;
import ru.melritra.pandoranav.di.modules.ActivityModule;
import ru.melritra.pandoranav.di.qualifiers.ActivityContext;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.util.UiUtils;

public abstract class BaseViewStateActivity<V extends MvpView, T extends ViewState<V>, P extends MvpPresenter<V>>
        extends MvpViewStateActivity<V, P, T> {

    private Unbinder unbinder;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Inject
    public Navigator navigator;
    @ActivityContext
    @Inject
    public Context context;
    /**
     * Set in onCreate, so getActivityComponent returns null before that.
     */
    private ActivityComponent activityComponent;

    public abstract void initLayout(Bundle savedInstanceState);

    public abstract void injectDependencies();

    @Override
    public abstract T createViewState();

    @Override
    public abstract void onNewViewStateInstance();

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs on every content change, so toolbar and other @BindView fields stay null until a
        // layout has been set.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before injectDependencies, which can reach the component only through
        // getActivityComponent once this field is set.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((NavApp) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        injectDependencies();
        // Injection happens before the parent onCreate, so injected fields are already set when
        // the parent's creation work runs.
        super.onCreate(savedInstanceState);
        UiUtils.getInstance().setTranslucentStatusBar(getWindow());
        // Restored before initLayout, so layout code sees the saved field values.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initLayout(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public void setUpToolbar(boolean displayHomeAsUp) {
        // A layout without a toolbar leaves this null, and then no action bar is set up.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUp);
        }
    }

    public void setToolbarTitle(@StringRes int titleRes) {
        if (toolbar != null) {
            toolbar.setTitle(titleRes);
        }
        String title = getString(titleRes);
    }

    public <T extends MvpFragment> void addFragment(T fragment, @StringRes int titleRes) {
        if (fragment == null) {
            return;
        }
        // The tag is the fragment's class simple name, so every instance of one class shares a
        // single tag.
        Fragment fragmentInFrameLayout = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        // If a fragment of that class is already showing, nothing is replaced and the title is
        // left as it is. For example, two calls with new AccelSettingsFragment instances swap only
        // once while the first one stays visible.
        if (fragmentInFrameLayout != null && fragmentInFrameLayout.isVisible()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                .commit();
        setToolbarTitle(titleRes);
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }


}
