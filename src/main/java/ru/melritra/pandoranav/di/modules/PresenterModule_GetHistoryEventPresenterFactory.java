/*
 * Supplies a HistoryEventPresenter for views of LocationPoint lists by fetching a presenter from
 * an upstream provider and passing it through PresenterModule.getHistoryEventPresenter. get
 * delegates to the static provideInstance, which calls the provider and then the proxy method,
 * where a null result is turned into an exception. Each get repeats this path, since the factory
 * keeps no instance of its own.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventPresenter;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventView;

public final class PresenterModule_GetHistoryEventPresenterFactory
    implements Provider<HistoryEventPresenter> {
  private final PresenterModule module;

  /**
   * Asked once per get call for the presenter argument; whether that gives a fresh or shared
   * object depends on the provider itself.
   */
  private final Provider<HistoryEventPresenter<HistoryEventView<List<LocationPoint>>>>
      presenterProvider;

  public PresenterModule_GetHistoryEventPresenterFactory(
      PresenterModule module,
      Provider<HistoryEventPresenter<HistoryEventView<List<LocationPoint>>>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HistoryEventPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Builds a factory around the module and provider without touching either yet.
   */
  public static PresenterModule_GetHistoryEventPresenterFactory create(
      PresenterModule module,
      Provider<HistoryEventPresenter<HistoryEventView<List<LocationPoint>>>> presenterProvider) {
    return new PresenterModule_GetHistoryEventPresenterFactory(module, presenterProvider);
  }

  public static HistoryEventPresenter provideInstance(
      PresenterModule module,
      Provider<HistoryEventPresenter<HistoryEventView<List<LocationPoint>>>> presenterProvider) {
    return proxyGetHistoryEventPresenter(module, presenterProvider.get());
  }

  public static HistoryEventPresenter proxyGetHistoryEventPresenter(
      PresenterModule instance,
      HistoryEventPresenter<HistoryEventView<List<LocationPoint>>> presenter) {
    // This throws a NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        instance.getHistoryEventPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
