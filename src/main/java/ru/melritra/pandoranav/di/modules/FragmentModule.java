/*
 * Supplies the Context of the fragment given at construction, read only when it is asked for.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoranav.di.scopes.FragmentScope;

public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @FragmentScope
    public Context provideContext() {
        // Fragment.getContext() returns null while the fragment is not attached to a host.
        return mFragment.getContext();
    }
}
