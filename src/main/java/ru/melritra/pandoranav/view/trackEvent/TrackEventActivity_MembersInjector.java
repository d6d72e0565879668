/*
 * Fills a track-screen activity's injected fields from three providers. The navigator and context
 * go through the base activity's injector because they are declared there. The adapter is assigned
 * directly because this activity exposes it as a public field. Each injectMembers call fetches a
 * value from every provider.
 */
package ru.melritra.pandoranav.view.trackEvent;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.view.adapter.TrackEventAdapter;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_MembersInjector;

public final class TrackEventActivity_MembersInjector implements MembersInjector<TrackEventActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackEventAdapter> adapterProvider;

  public TrackEventActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider,
      Provider<TrackEventAdapter> adapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TrackEventActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider,
      Provider<TrackEventAdapter> adapterProvider) {
    return new TrackEventActivity_MembersInjector(navigatorProvider, contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TrackEventActivity instance) {
    // Base-class fields are filled first, then this class's own adapter.
    BaseLceActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLceActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Also usable on its own to set only the adapter, for example when wiring an instance by hand.
   */
  public static void injectAdapter(TrackEventActivity instance, TrackEventAdapter adapter) {
    instance.adapter = adapter;
  }
}
