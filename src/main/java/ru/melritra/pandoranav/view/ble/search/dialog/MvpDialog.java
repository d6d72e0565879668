/*
 * Abstract dialog fragment that plugs Mosby's MVP machinery into the fragment lifecycle. A
 * subclass supplies createPresenter. The lazily built FragmentMvpDelegate calls it, stores the
 * result through setPresenter, and takes this fragment as the view. Each lifecycle override first
 * lets the framework handle the event and then forwards the same event to the delegate.
 */
package ru.melritra.pandoranav.view.ble.search.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

public abstract class MvpDialog<V extends MvpView, P extends MvpPresenter<V>> extends DialogFragment implements MvpDelegateCallback<V, P> {

    /**
     * Public, and written by the delegate through setPresenter; it stays null until the delegate
     * has created the presenter.
     */
    public P presenter;

    public FragmentMvpDelegate<V, P> mvpDelegate;

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public abstract P createPresenter();

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Built on first use, so whichever lifecycle hook fires first creates the delegate and every
     * later hook reuses it. This fragment is passed both as the host fragment and as the callback
     * that supplies the presenter and the view.
     */
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<V, P>(this, this, true, true);
        }
        return mvpDelegate;
    }

    @Override
    public V getMvpView() {
        // The cast is unchecked: a subclass must itself implement V, or the mismatch only surfaces
        // where the view is used.
        return (V) this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMvpDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getMvpDelegate().onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The delegate adds its own entries to outState after the fragment has saved its state.
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMvpDelegate().onViewCreated(view, savedInstanceState);
    }
}
