/*
 * Creates the ExceptionHandler by taking a Context from contextProvider and passing it to
 * ApplicationModule.getExceptionHandler, which calls ExceptionHandler.inContext. The factory
 * stores only the module and the provider, so each get() builds the handler again unless something
 * outside reuses the result.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.util.ExceptionHandler;

public final class ApplicationModule_GetExceptionHandlerFactory implements Provider<ExceptionHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_GetExceptionHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExceptionHandler get() {
    return provideInstance(module, contextProvider);
  }

  public static ApplicationModule_GetExceptionHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_GetExceptionHandlerFactory(module, contextProvider);
  }

  public static ExceptionHandler provideInstance(ApplicationModule module,
      Provider<Context> contextProvider) {
    return proxyGetExceptionHandler(module, contextProvider.get());
  }

  public static ExceptionHandler proxyGetExceptionHandler(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.getExceptionHandler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
