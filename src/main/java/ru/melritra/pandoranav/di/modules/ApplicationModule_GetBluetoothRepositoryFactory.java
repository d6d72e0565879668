/*
 * Produces a BluetoothRepository by first pulling a BluetoothRepositoryImpl from
 * repositoryProvider and then passing it to ApplicationModule.getBluetoothRepository, which
 * returns it as the interface. Because provideInstance calls repositoryProvider.get() on every
 * request, whether the same implementation object comes back depends on that provider, not on this
 * class.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.blutooth.BluetoothRepositoryImpl;
import ru.melritra.pandoranav.domain.repository.BluetoothRepository;

public final class ApplicationModule_GetBluetoothRepositoryFactory implements Provider<BluetoothRepository> {
  private final ApplicationModule module;

  private final Provider<BluetoothRepositoryImpl> repositoryProvider;

  public ApplicationModule_GetBluetoothRepositoryFactory(ApplicationModule module,
      Provider<BluetoothRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BluetoothRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ApplicationModule_GetBluetoothRepositoryFactory create(ApplicationModule module,
      Provider<BluetoothRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_GetBluetoothRepositoryFactory(module, repositoryProvider);
  }

  public static BluetoothRepository provideInstance(ApplicationModule module,
      Provider<BluetoothRepositoryImpl> repositoryProvider) {
    // The implementation is resolved before the module method runs, so a failure while building
    // BluetoothRepositoryImpl surfaces here rather than inside the module.
    return proxyGetBluetoothRepository(module, repositoryProvider.get());
  }

  public static BluetoothRepository proxyGetBluetoothRepository(ApplicationModule instance,
      BluetoothRepositoryImpl bluetoothRepositoryImpl) {
    return Preconditions.checkNotNull(instance.getBluetoothRepository(bluetoothRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
