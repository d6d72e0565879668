/*
 * Supplies ImmoRelayMapper through the javax.inject Provider interface. create always returns the
 * one shared factory instance, yet each get or provideInstance call still builds a new mapper.
 */
package ru.melritra.pandoranav.model.mapper;

import javax.inject.Provider;

public final class ImmoRelayMapper_Factory implements Provider<ImmoRelayMapper> {
  private static final ImmoRelayMapper_Factory INSTANCE = new ImmoRelayMapper_Factory();

  @Override
  public ImmoRelayMapper get() {
    return provideInstance();
  }

  public static ImmoRelayMapper_Factory create() {
    return INSTANCE;
  }

  public static ImmoRelayMapper provideInstance() {
    return new ImmoRelayMapper();
  }

  public static ImmoRelayMapper newImmoRelayMapper() {
    return new ImmoRelayMapper();
  }
}
