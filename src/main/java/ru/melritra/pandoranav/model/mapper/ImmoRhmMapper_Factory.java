/*
 * Supplies ImmoRhmMapper through the javax.inject Provider interface. create returns the one
 * shared factory, while each get or provideInstance call builds a new mapper.
 */
package ru.melritra.pandoranav.model.mapper;

import javax.inject.Provider;

public final class ImmoRhmMapper_Factory implements Provider<ImmoRhmMapper> {
  private static final ImmoRhmMapper_Factory INSTANCE = new ImmoRhmMapper_Factory();

  @Override
  public ImmoRhmMapper get() {
    return provideInstance();
  }

  public static ImmoRhmMapper_Factory create() {
    return INSTANCE;
  }

  public static ImmoRhmMapper provideInstance() {
    return new ImmoRhmMapper();
  }

  public static ImmoRhmMapper newImmoRhmMapper() {
    return new ImmoRhmMapper();
  }
}
