/*
 * Provides PostExecutionThread, backed by UIThread: get() obtains a UIThread from
 * uiThreadProvider, passes it to ApplicationModule.providePostExecutionThread and rejects a null
 * result. The module method only returns its argument, so the object handed out is exactly the
 * UIThread instance the provider produced.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.UIThread;
import ru.melritra.pandoranav.domain.executor.PostExecutionThread;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Provider<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    // A UIThread is requested on every call; whether it is a new object depends on
    // uiThreadProvider.
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(ApplicationModule instance,
      UIThread uiThread) {
    return Preconditions.checkNotNull(instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
