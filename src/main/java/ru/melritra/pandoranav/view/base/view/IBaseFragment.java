/*
 * Contract for a fragment to report its title string resource and its layout resource.
 */
package ru.melritra.pandoranav.view.base.view;

public interface IBaseFragment {

    public int getTitleRes();
    public int getLayoutRes();

}
