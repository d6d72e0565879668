/*
 * Fills NavApp's three injected fields, its application context, exception handler and image
 * loader, from providers given at construction. injectMembers asks each provider once, in that
 * order, and passes the value to a static setter that assigns the public field directly; the
 * setters can also be called on their own. Nothing is resolved until injectMembers runs.
 */
package ru.melritra.pandoranav;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.util.ExceptionHandler;

public final class NavApp_MembersInjector implements MembersInjector<NavApp> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NavApp_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NavApp> create(
      Provider<Context> applicationContextProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NavApp_MembersInjector(
        applicationContextProvider, exceptionHandlerProvider, imageLoaderProvider);
  }

  /**
   * No rollback or null check: if a get throws, fields set before it keep their new values, and a
   * null result is stored as is. NavApp.onCreate relies on the exception handler being set here
   * before it installs it.
   */
  @Override
  public void injectMembers(NavApp instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectApplicationContext(
      NavApp instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectExceptionHandler(
      NavApp instance, ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectImageLoader(NavApp instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
