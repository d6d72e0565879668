/*
 * Builds GetFirmwareInfo objects from three javax.inject Providers, one per constructor argument.
 * get() delegates to the static provideInstance, which calls each Provider's get() and passes the
 * results to the constructor in repository, executor, post-execution-thread order. create wraps
 * the providers in a new factory, and newGetFirmwareInfo takes dependencies that are already
 * resolved instead of Providers.
 */
package ru.melritra.pandoranav.domain.interactor.fimrware;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;

public final class GetFirmwareInfo_Factory implements Provider<GetFirmwareInfo> {
  private final Provider<FirmwareRepository> firmwareRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFirmwareInfo_Factory(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFirmwareInfo get() {
    // Nothing is cached, so each call resolves all three providers again and returns a new
    // GetFirmwareInfo.
    return provideInstance(
        firmwareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetFirmwareInfo_Factory create(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFirmwareInfo_Factory(
        firmwareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetFirmwareInfo provideInstance(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates arguments left to right, so if the repository provider throws, the executor
    // and thread providers are never called.
    return new GetFirmwareInfo(
        firmwareRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetFirmwareInfo newGetFirmwareInfo(
      FirmwareRepository firmwareRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips Providers entirely because the caller passes the three dependencies directly.
    return new GetFirmwareInfo(firmwareRepository, threadExecutor, postExecutionThread);
  }
}
