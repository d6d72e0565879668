/*
 * Supplies DateRepositoryImp through javax.inject Provider; create always returns one shared
 * factory, while get, provideInstance and newDateRepositoryImp each build a new repository.
 */
package ru.melritra.pandoranav.data.manager.date;

import javax.inject.Provider;

public final class DateRepositoryImp_Factory implements Provider<DateRepositoryImp> {
  private static final DateRepositoryImp_Factory INSTANCE = new DateRepositoryImp_Factory();

  @Override
  public DateRepositoryImp get() {
    return provideInstance();
  }

  public static DateRepositoryImp_Factory create() {
    return INSTANCE;
  }

  public static DateRepositoryImp provideInstance() {
    return new DateRepositoryImp();
  }

  public static DateRepositoryImp newDateRepositoryImp() {
    return new DateRepositoryImp();
  }
}
