/*
 * Base activity for plain Mosby screens, with toolbar handling and fragment navigation. onCreate
 * builds a Dagger ActivityComponent from the application component and calls the abstract
 * injectDependencies before Mosby's onCreate. It then sets a translucent status bar, listens to
 * back-stack changes, restores Icepick fields and calls initLayout. Setting the content view binds
 * the toolbar through ButterKnife. Back-stack changes show or hide the Up arrow. Pressing Up sets
 * the title of the fragment that should come back before popping the stack. addFragment stacks
 * fragments tagged by their full class name, while replaceFragment swaps the container content
 * under the simple class name without touching the back stack.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import icepick.Icepick;

import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.di.components.DaggerActivityComponent;
import ru.melritra.pandoranav.di.modules.ActivityModule;
import ru.melritra.pandoranav.di.qualifiers.ActivityContext;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.util.UiUtils;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P> implements FragmentManager.OnBackStackChangedListener {


    @ActivityContext
    @Inject
    public Context context;
    @BindView(R.id.toolbar)public
    Toolbar toolbar;
    @Inject
    public Navigator navigator;
    private Unbinder unbinder;
    private ActivityComponent activityComponent;

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Abstract here, so every subclass must say what it injects. It runs with the component
     * already built and before super.onCreate.
     */
    public abstract void injectDependencies();

    public Navigator getNavigator() {
        return navigator;
    }

    public abstract void initLayout(Bundle savedInstanceState);

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Rebinds whenever setContentView changes the layout, so toolbar refers to the current
        // layout's view or fails if it is missing.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NavApp app = (NavApp) getApplication();
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(app.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Runs before Mosby's onCreate, so injected fields such as navigator are set by then.
        injectDependencies();
        super.onCreate(savedInstanceState);
        UiUtils.getInstance().setTranslucentStatusBar(getWindow());
        // After this call, every push or pop reaches onBackStackChanged and updates the Up arrow.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        Icepick.restoreInstanceState(this, savedInstanceState);
        initLayout(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The title is set before the pop. The pop is queued, and the fragment list still holds
        // the top fragment, so the second-to-last one is the fragment about to be shown.
        setTopFragmentTitle();
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onBackStackChanged() {
        checkBackStack();
    }

    public void checkBackStack() {
        //Enable Up button only if there are entries in the back stack
        boolean canback = getSupportFragmentManager().getBackStackEntryCount() > 0;
        setUpToolbar(canback);
    }

    public void setUpToolbar(boolean canBack) {
        if (this.toolbar != null) {
            // Reinstalls the toolbar as the action bar on every call, then sets the Up flag when
            // an action bar exists.
            setSupportActionBar(this.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(canBack);
            }
        }
    }

    public <T extends Fragment> void addFragment(T fragment, int titleRes) {
        // Skips the add only when a fragment with this class-name tag is currently visible. A
        // hidden one does not block a new instance.
        Fragment visibleF = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
        if (visibleF != null) {
            if (visibleF.isVisible()) {
                return;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, fragment, fragment.getClass().getName());
        // Uses the class name as the back-stack entry name, the same string as the tag.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        setToolbarTitle(titleRes);
    }

    public void setTopFragmentTitle() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // With fragments [A, B, C], size 3 passes and index 1 picks B, the one under the top. With
        // one fragment, the title is left as it is.
        if (fragments.size() > 1) {
            Fragment current = fragments.get(fragments.size() - 2);
            if (current != null) {
                // Every fragment in the list must implement IBaseFragment, otherwise this cast
                // throws ClassCastException.
                setToolbarTitle(((IBaseFragment) current).getTitleRes());
            }
        }
    }

    public void setToolbarTitle(int titleRes) {
        if (this.toolbar != null) {
            this.toolbar.setTitle(titleRes);
        }
        getString(titleRes);
    }

    public <T extends Fragment> void replaceFragment(T fragment, int titleRes) {
        if (fragment == null) {
            return;
        }
        // The lookup uses the simple class name, matching the tag given in the replace below, not
        // the full name used by addFragment.
        Fragment visibleF = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        if (visibleF != null) {
            if (visibleF.isVisible()) {
                return;
            }
        }
        // Replaced without a back-stack entry, so Up and popBackStack do not bring back the
        // previous content.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).commit();
        setToolbarTitle(titleRes);
    }
}
