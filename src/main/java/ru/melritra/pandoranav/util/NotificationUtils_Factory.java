/*
 * Provider that builds a new NotificationUtils from the context supplied by baseProvider on every
 * get call, so instances are shared only if a caller keeps one.
 */
package ru.melritra.pandoranav.util;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Provider<NotificationUtils> {
  private final Provider<Context> baseProvider;

  public NotificationUtils_Factory(Provider<Context> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public NotificationUtils get() {
    return provideInstance(baseProvider);
  }

  public static NotificationUtils_Factory create(Provider<Context> baseProvider) {
    return new NotificationUtils_Factory(baseProvider);
  }

  public static NotificationUtils provideInstance(Provider<Context> baseProvider) {
    return new NotificationUtils(baseProvider.get());
  }

  /**
   * Constructs directly from a context the caller already holds, without going through any
   * provider.
   */
  public static NotificationUtils newNotificationUtils(Context base) {
    return new NotificationUtils(base);
  }
}
