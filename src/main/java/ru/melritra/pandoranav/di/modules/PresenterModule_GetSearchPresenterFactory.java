/*
 * Supplies a SearchPresenter by taking a presenter from an upstream provider and returning what
 * PresenterModule.getSearchPresenter gives back for it, as long as that is not null. get,
 * provideInstance and proxyGetSearchPresenter run in that order. Nothing is stored between calls.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.ble.search.SearchMvpView;
import ru.melritra.pandoranav.view.ble.search.SearchPresenter;

public final class PresenterModule_GetSearchPresenterFactory
    implements Provider<SearchPresenter> {
  private final PresenterModule module;

  /**
   * This is typed for a SearchMvpView, but get hands the result back as the raw SearchPresenter.
   */
  private final Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider;

  public PresenterModule_GetSearchPresenterFactory(
      PresenterModule module, Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider) {
    this.module = module;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(module, searchPresenterProvider);
  }

  public static PresenterModule_GetSearchPresenterFactory create(
      PresenterModule module, Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider) {
    return new PresenterModule_GetSearchPresenterFactory(module, searchPresenterProvider);
  }

  /**
   * Static, so it can be used without a factory object. It asks the provider first and then the
   * module.
   */
  public static SearchPresenter provideInstance(
      PresenterModule module, Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider) {
    return proxyGetSearchPresenter(module, searchPresenterProvider.get());
  }

  public static SearchPresenter proxyGetSearchPresenter(
      PresenterModule instance, SearchPresenter<SearchMvpView> searchPresenter) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getSearchPresenter(searchPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
