/*
 * Base for fragments that keep their view state across recreation. The lifecycle runs in a fixed
 * order: onAttach stores the host, onCreate injects, onCreateView restores Icepick fields and
 * inflates getLayoutRes, onViewCreated binds views and calls initLayout, and onDestroyView
 * unbinds. Subclasses fill in the hooks and the two abstract view-state methods.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateFragment;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

import icepick.Icepick;

/**
 * View-state fragment base. The host activity is kept as mActivityListener; subclasses inject
 * through it and get their layout inflated and bound.
 */
public abstract class BaseViewStateFragment<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>>
        extends MvpViewStateFragment<V, P, VS> implements IBaseFragment {

    /**
     * Null until onAttach; after it, always the host activity.
     */
    public OnFragmentInteractionListener mActivityListener;
    private Unbinder unbinder;

    /**
     * Empty by default. Here it runs once, from onCreate only.
     */
    public void injectDependencies() {
    }

    public void initLayout(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails attach with a RuntimeException naming
        // the context.
        if (context instanceof OnFragmentInteractionListener) {
            mActivityListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved fields are restored before inflation, so they are set by the time initLayout runs.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(getLayoutRes(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes after super and before initLayout, so initLayout can use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initLayout(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onViewCreated, so this assumes onViewCreated ran for this view.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick writes after super, so its keys go into the same bundle the base class has
        // filled.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public abstract void onNewViewStateInstance();

    @Override
    public abstract VS createViewState();
}
