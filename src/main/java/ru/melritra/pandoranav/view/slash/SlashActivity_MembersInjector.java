/*
 * Fills a start-screen activity's navigator and context fields from two providers. It delegates
 * the assignment to the base activity's injector helpers, because those fields live in the base
 * class. A value is fetched from each provider on every injectMembers call, so scoping is up to
 * the providers.
 */
package ru.melritra.pandoranav.view.slash;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_MembersInjector;

public final class SlashActivity_MembersInjector implements MembersInjector<SlashActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  public SlashActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SlashActivity> create(
      Provider<Navigator> navigatorProvider, Provider<Context> contextProvider) {
    return new SlashActivity_MembersInjector(navigatorProvider, contextProvider);
  }

  @Override
  public void injectMembers(SlashActivity instance) {
    // The navigator is set before the context; neither assignment depends on the other.
    BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMvpActivity_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
