/*
 * Supplies BtCmdErrorMapper instances through the javax.inject Provider interface, building a
 * fresh mapper from the held Context provider on each get call.
 */
package ru.melritra.pandoranav.model.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class BtCmdErrorMapper_Factory implements Provider<BtCmdErrorMapper> {
  private final Provider<Context> contextProvider;

  public BtCmdErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BtCmdErrorMapper get() {
    return provideInstance(contextProvider);
  }

  public static BtCmdErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new BtCmdErrorMapper_Factory(contextProvider);
  }

  /**
   * Reads contextProvider once per call, so each mapper receives whatever Context the provider
   * yields at that moment. newBtCmdErrorMapper bypasses the provider and takes the Context
   * directly.
   */
  public static BtCmdErrorMapper provideInstance(Provider<Context> contextProvider) {
    return new BtCmdErrorMapper(contextProvider.get());
  }

  public static BtCmdErrorMapper newBtCmdErrorMapper(Context context) {
    return new BtCmdErrorMapper(context);
  }
}
