/*
 * Sets the injectable Navigator and Context fields of a BaseViewStateActivity. injectMembers takes
 * one value from each stored provider and hands it to the static setters, which assign the
 * activity's public fields. Either setter can also be called alone to set one field, for example
 * by code that already holds the value.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;

public final class BaseViewStateActivity_MembersInjector<
        V extends MvpView, T extends ViewState<V>, P extends MvpPresenter<V>>
    implements MembersInjector<BaseViewStateActivity<V, T, P>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  public BaseViewStateActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static <V extends MvpView, T extends ViewState<V>, P extends MvpPresenter<V>>
      MembersInjector<BaseViewStateActivity<V, T, P>> create(
          Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    return new BaseViewStateActivity_MembersInjector<V, T, P>(navigatorProvider, contextProvider);
  }

  public static <V extends MvpView, T extends ViewState<V>, P extends MvpPresenter<V>>
      void injectContext(
          BaseViewStateActivity<V, T, P> instance, Context context) {
    instance.context = context;
  }

  public static <V extends MvpView, T extends ViewState<V>, P extends MvpPresenter<V>>
      void injectNavigator(
          BaseViewStateActivity<V, T, P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(BaseViewStateActivity<V, T, P> instance) {
    // Navigator is set before Context. The providers are queried again on each call, so
    // re-injecting an activity may give it new objects unless a provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectContext(instance, contextProvider.get());
  }
}
