/*
 * Base activity for Mosby's loading, content and error screens with a view state. onCreate builds
 * a Dagger ActivityComponent from the application component, calls injectDependencies before
 * Mosby's onCreate, makes the status bar translucent, listens to back-stack changes, restores
 * Icepick fields and then calls initLayout. Setting the content view triggers a ButterKnife bind,
 * which fills the toolbar field. Each back-stack change turns the toolbar's Up arrow on or off.
 * addFragment stacks a fragment under its full class name and records it on the back stack.
 * replaceFragment swaps the container content under the simple class name without a back-stack
 * entry. setTopFragmentTitle reads the title of the top back-stack entry, whose name matches its
 * tag.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.MvpLceViewStateActivity;

import icepick.Icepick;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.di.components.DaggerActivityComponent;
import ru.melritra.pandoranav.di.modules.ActivityModule;
import ru.melritra.pandoranav.di.qualifiers.ActivityContext;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.util.UiUtils;

public abstract class BaseLceActivity<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpLceViewStateActivity<CV, M, V, P> implements FragmentManager.OnBackStackChangedListener {

    @ActivityContext
    @Inject
    public Context context;
    /**
     * Bound in onContentChanged. It may be null if a layout has no view with the toolbar id, which
     * the toolbar methods check for.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Inject
    public Navigator navigator;
    private Unbinder unbinder;
    private ActivityComponent activityComponent;

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public void injectDependencies() {
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public abstract void initLayout(Bundle savedInstanceState);

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs each time setContentView replaces the content, so the bindings always match the
        // current layout.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NavApp app = (NavApp) getApplication();
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(app.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Injection happens before super.onCreate, so the injected fields are set before Mosby's
        // onCreate runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
        UiUtils.getInstance().setTranslucentStatusBar(getWindow());
        // Registers this activity, so every push or pop calls onBackStackChanged and updates the
        // Up arrow.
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
    public abstract LceViewState<M, V> createViewState();

    @Override
    public boolean onSupportNavigateUp() {
        // Pops one entry, and returning true tells the framework the Up press was handled.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onBackStackChanged() {
        shouldDisplayHomeUp();
    }

    private void shouldDisplayHomeUp() {
        //Enable Up button only if there are entries in the back stack
        boolean canback = getSupportFragmentManager().getBackStackEntryCount() > 0;
        // With 0 entries the Up arrow is hidden. With 1 or more, for example after one
        // addFragment, it is shown.
        setUpToolbar(canback);
    }

    public void setUpToolbar(boolean canBack) {
        if (this.toolbar != null) {
            // Reinstalls the toolbar as the action bar on every call, before the Up flag is set.
            setSupportActionBar(this.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(canBack);
            }
        }
    }

    @Override
    public abstract void setData(M data);

    @Override
    public abstract void loadData(boolean pullToRefresh);

    public <T extends Fragment> void addFragment(T fragment, int titleRes) {
        // The lookup uses the full class name, the same tag the add below uses. If a fragment of
        // this class is already visible, nothing happens. If it exists but is hidden, another
        // instance is added.
        Fragment visibleF = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
        if (visibleF != null) {
            if (visibleF.isVisible()) {
                return;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, fragment, fragment.getClass().getName());
        // The back-stack entry name equals the tag, and setTopFragmentTitle relies on this to find
        // the fragment from the entry.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        // The title changes at once, although the committed transaction runs later on the main
        // thread.
        setToolbarTitle(titleRes);
    }

    public void setTopFragmentTitle() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            FragmentManager fm = getSupportFragmentManager();
            // With count = 2 this reads entry 1, the newest one, and looks up the fragment whose
            // tag matches its name. That fragment must implement IBaseFragment for the cast to
            // succeed.
            IBaseFragment fragment = (IBaseFragment) fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
            if (fragment != null) {
                setToolbarTitle(fragment.getTitleRes());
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
        // The tag here is the simple class name, unlike addFragment's full name, so fragments
        // added by one method are not found by the other's visibility check.
        Fragment visibleF = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        if (visibleF != null) {
            if (visibleF.isVisible()) {
                return;
            }
        }
        // No addToBackStack call here, so a replaced screen cannot be restored by popBackStack and
        // does not change the back-stack count.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName()).commit();
        setToolbarTitle(titleRes);
    }
}
