/*
 * Fills the injectable fields of a BaseMvpActivity from two providers, one for a Navigator and one
 * for a Context. injectMembers takes one value from each provider and passes it to the static
 * setters, which assign the activity's public fields directly. The static setters can also be
 * called alone to set a single field.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;

public final class BaseMvpActivity_MembersInjector<V extends MvpView, P extends MvpPresenter<V>>
    implements MembersInjector<BaseMvpActivity<V, P>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  public BaseMvpActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static <V extends MvpView, P extends MvpPresenter<V>>
      MembersInjector<BaseMvpActivity<V, P>> create(
          Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    return new BaseMvpActivity_MembersInjector<V, P>(navigatorProvider, contextProvider);
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> void injectContext(
      BaseMvpActivity<V, P> instance, Context context) {
    instance.context = context;
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> void injectNavigator(
      BaseMvpActivity<V, P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(BaseMvpActivity<V, P> instance) {
    // Navigator is set before Context. The providers are asked again on every call, so whether two
    // activities share a value depends on how each provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectContext(instance, contextProvider.get());
  }
}
