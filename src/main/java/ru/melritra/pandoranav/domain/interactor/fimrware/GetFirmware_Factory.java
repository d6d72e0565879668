/*
 * Produces GetFirmware objects from Providers of the repository, thread executor and
 * post-execution thread. get() forwards to the static provideInstance, which resolves each
 * Provider once and calls the GetFirmware constructor with the results in that order. create
 * builds a factory around the providers, and newGetFirmware constructs directly from dependencies
 * the caller already holds.
 */
package ru.melritra.pandoranav.domain.interactor.fimrware;

import javax.inject.Provider;

import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;

public final class GetFirmware_Factory implements Provider<GetFirmware> {
  private final Provider<FirmwareRepository> firmwareRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFirmware_Factory(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFirmware get() {
    // Every call builds a fresh GetFirmware with freshly resolved dependencies, because the
    // factory keeps no instance.
    return provideInstance(
        firmwareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetFirmware_Factory create(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFirmware_Factory(
        firmwareRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetFirmware provideInstance(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are queried in argument order, so a failure in an earlier one stops the later ones
    // from being asked.
    return new GetFirmware(
        firmwareRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetFirmware newGetFirmware(
      FirmwareRepository firmwareRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // No Providers are involved here; the arguments go straight into the constructor.
    return new GetFirmware(firmwareRepository, threadExecutor, postExecutionThread);
  }
}
