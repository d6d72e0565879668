/*
 * Supplies ImmoTokenMapper through the javax.inject Provider interface. create always returns the
 * one shared factory instance, yet each get or provideInstance call still builds a new mapper.
 */
package ru.melritra.pandoranav.model.mapper;

import javax.inject.Provider;

public final class ImmoTokenMapper_Factory implements Provider<ImmoTokenMapper> {
  private static final ImmoTokenMapper_Factory INSTANCE = new ImmoTokenMapper_Factory();

  @Override
  public ImmoTokenMapper get() {
    return provideInstance();
  }

  public static ImmoTokenMapper_Factory create() {
    return INSTANCE;
  }

  public static ImmoTokenMapper provideInstance() {
    return new ImmoTokenMapper();
  }

  public static ImmoTokenMapper newImmoTokenMapper() {
    return new ImmoTokenMapper();
  }
}
