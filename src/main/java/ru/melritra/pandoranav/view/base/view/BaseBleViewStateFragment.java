/*
 * Base for Mosby fragments that keep a view state. When attached, it requires the host activity to
 * implement OnFragmentInteractionListener and also casts the host to OnBleInteractionListener,
 * keeping both for later calls. onCreate builds a Dagger FragmentComponent from the application's
 * component and runs the injectDependencies hook before Mosby's own onCreate, and then injects
 * FragmentArgs. The view comes from getLayoutRes() after Icepick restores saved fields.
 * onViewCreated injects again, binds ButterKnife views and then calls initLayout, and
 * onDestroyView releases those bindings. Subclasses supply the view state, and pushFragment
 * forwards navigation to the host.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateFragment;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

import icepick.Icepick;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.di.components.DaggerFragmentComponent;
import ru.melritra.pandoranav.di.components.FragmentComponent;
import ru.melritra.pandoranav.di.modules.FragmentModule;

public abstract class BaseBleViewStateFragment <V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends MvpViewStateFragment<V, P, VS> implements IBaseFragment {

    /**
     * Set in onAttach from the host activity, and used by pushFragment to put a new screen on the
     * host.
     */
    public OnFragmentInteractionListener mActivityListener;
    public OnBleInteractionListener bleListener;
    private Unbinder unbinder;
    private FragmentComponent fragmentComponent;

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    public void injectDependencies() {
    }

    public void initLayout(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mActivityListener = (OnFragmentInteractionListener) context;
            // The host is checked only against OnFragmentInteractionListener. A host that lacks
            // OnBleInteractionListener makes this cast throw ClassCastException.
            bleListener = (OnBleInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The application object must be a NavApp, otherwise this cast fails, and onAttach has
        // already run, so getActivity() refers to the host.
        NavApp app = (NavApp) getActivity().getApplication();
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(app.getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        // Overrides see a built component here, and they are called again in onViewCreated, so an
        // override runs twice in one creation pass.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // Fills the @Arg fields from the arguments bundle after Mosby's onCreate.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores Icepick-annotated fields before the layout is inflated, so initLayout later
        // sees the saved values.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Passing false for attach lets the fragment manager add the view to its container itself.
        View root = inflater.inflate(getLayoutRes(), container, false);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onViewCreated, so they do not outlive the view.
        unbinder.unbind();
    }


    @Override
    public abstract void onNewViewStateInstance();


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initLayout, so that @BindView fields already point at views
        // when the subclass sets them up.
        unbinder = ButterKnife.bind(this, view);
        initLayout(savedInstanceState);
    }

    @Override
    public abstract VS createViewState();


    /**
     * Delegates to the host, which decides how the fragment and its title are shown.
     */
    public void pushFragment(Fragment fragment, int titleRes) {
        mActivityListener.pushFragment(fragment, titleRes);
    }
}
