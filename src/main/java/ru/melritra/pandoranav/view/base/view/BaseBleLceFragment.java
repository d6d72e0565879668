/*
 * Hosts the BLE screens' fragments on a Mosby LCE view state. onAttach takes the host activity as
 * both listeners, and from then on getActivityComponent, getNavigator and pushFragment forward to
 * it. Subclasses supply the layout, injectDependencies, initLayout and the view state. Views are
 * bound with ButterKnife after the base class has handled the view, and Icepick fields travel in
 * the instance-state bundle.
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

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.MvpLceViewStateFragment;

import icepick.Icepick;

import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.navigation.Navigator;

/**
 * LCE view-state fragment base for the BLE screens. The host activity supplies the DI component,
 * the navigator and the BLE connection; the layout must hold loadingView, contentView and
 * errorView.
 */
public abstract class BaseBleLceFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpLceViewStateFragment<CV, M, V, P> implements IBaseFragment {

    /**
     * Both are set in onAttach to the same host object and stay null until then, so the getters
     * and pushFragment must not run before attach.
     */
    public OnFragmentInteractionListener mListener;
    public OnBleInteractionListener bleListener;
    private Unbinder unbinder;

    public ActivityComponent getActivityComponent() {
        return mListener.getActivityComponentCallback();
    }

    public Navigator getNavigator() {
        return mListener.getNavigatorCallback();
    }

    public void injectDependencies() {
    }

    public void initLayout(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only OnFragmentInteractionListener is checked; the host must also implement
        // OnBleInteractionListener, or the second cast throws ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            bleListener = (OnBleInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and again in onViewCreated, so a subclass override runs twice
        // each time the fragment is created.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
        View root = inflater.inflate(getLayoutRes(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        injectDependencies();
        // Mosby looks up loadingView, contentView and errorView here; views are bound after it.
        super.onViewCreated(view, savedInstanceState);
        // The unbinder set here is released in onDestroyView, which relies on onViewCreated having
        // run first.
        unbinder = ButterKnife.bind(this, view);
        initLayout(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick writes the annotated fields into the same bundle that onCreateView restores them
        // from.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public abstract LceViewState<M, V> createViewState();

    /**
     * Forwarded to the host activity with titleRes unchanged.
     */
    public void pushFragment(Fragment fragment, int titleRes) {
        mListener.pushFragment(fragment, titleRes);
    }
}
