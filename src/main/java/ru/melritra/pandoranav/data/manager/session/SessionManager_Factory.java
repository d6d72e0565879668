/*
 * Supplies SessionManager instances: get and provideInstance build a new one from the Context the
 * provider returns at call time, while newSessionManager takes the Context directly. Nothing is
 * cached here, so each get call constructs a separate SessionManager.
 */
package ru.melritra.pandoranav.data.manager.session;

import android.content.Context;

import javax.inject.Provider;

public final class SessionManager_Factory implements Provider<SessionManager> {
  private final Provider<Context> contextProvider;

  public SessionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(contextProvider);
  }

  public static SessionManager_Factory create(Provider<Context> contextProvider) {
    return new SessionManager_Factory(contextProvider);
  }

  public static SessionManager provideInstance(Provider<Context> contextProvider) {
    return new SessionManager(contextProvider.get());
  }

  public static SessionManager newSessionManager(Context context) {
    return new SessionManager(context);
  }
}
