/*
 * Dagger members injector for BaseLceActivity. It holds a provider for the Navigator and one for
 * the activity Context, and injectMembers takes one value from each and writes it into the
 * activity's public fields, the navigator first and the context second. The static inject methods
 * assign a single field each, so a caller can inject them separately with values it already has.
 */
package ru.melritra.pandoranav.view.base.view;

import android.content.Context;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;

public final class BaseLceActivity_MembersInjector<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>> implements MembersInjector<BaseLceActivity<CV, M, V, P>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  public BaseLceActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static <CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>> MembersInjector<BaseLceActivity<CV, M, V, P>> create(Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    return new BaseLceActivity_MembersInjector<CV, M, V, P>(navigatorProvider, contextProvider);
  }

  @Override
  public void injectMembers(BaseLceActivity<CV, M, V, P> instance) {
    // A value is taken from each provider on every call, so whether instances are shared depends
    // on how the providers are scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>> void injectNavigator(BaseLceActivity<CV, M, V, P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>> void injectContext(BaseLceActivity<CV, M, V, P> instance, Context context) {
    instance.context = context;
  }
}
