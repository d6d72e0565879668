/*
 * Provider for JobExecutor that holds no state. create always hands out the one shared factory,
 * while get and both static methods construct a new JobExecutor on every call.
 */
package ru.melritra.pandoranav.data.manager;

import javax.inject.Provider;

public final class JobExecutor_Factory implements Provider<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return provideInstance();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }

  public static JobExecutor provideInstance() {
    return new JobExecutor();
  }

  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
