/*
 * Callbacks a host offers its fragments: setting the toolbar title, pushing a fragment with a
 * title, logging out, and reaching the host's Navigator and ActivityComponent.
 */
package ru.melritra.pandoranav.view.base.view;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.navigation.Navigator;

public interface OnFragmentInteractionListener {
    void setToolbarTitle(@StringRes int title);
    void pushFragment(Fragment fragment, @StringRes int titleRes );
    Navigator getNavigatorCallback();
    void logout();
    ActivityComponent getActivityComponentCallback();
}
