/*
 * Dagger injector for HistoryEventActivity that sets only the navigator and context fields it
 * inherits from BaseLceActivity. injectMembers takes a value from each of the two providers on
 * every call and passes it to the base class's static inject helpers. None of the activity's own
 * fields are set here.
 */
package ru.melritra.pandoranav.view.historyEvent;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_MembersInjector;

public final class HistoryEventActivity_MembersInjector implements MembersInjector<HistoryEventActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  public HistoryEventActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HistoryEventActivity> create(Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    return new HistoryEventActivity_MembersInjector(navigatorProvider, contextProvider);
  }

  @Override
  public void injectMembers(HistoryEventActivity instance) {
    // The navigator is injected before the context; each get() may return a new or a shared
    // instance, depending on how the provider is scoped.
    BaseLceActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLceActivity_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
