/*
 * Supplies FirmwareRepository by handing a FirmwareRepositoryImp from repositoryImpProvider to
 * NetworkModule.getFirmwareRepository. get delegates to the static provideInstance, so the graph
 * and direct callers take the same path. The provider is asked on every get, so whether the same
 * implementation comes back depends on that provider, not on this class.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.network.FirmwareRepositoryImp;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;

@SuppressWarnings("all")
public final class NetworkModule_GetFirmwareRepositoryFactory implements Provider<FirmwareRepository> {
    private final NetworkModule module;

    /**
     * Only the implementation is held as a provider; the module instance is fixed when the factory
     * is created.
     */
    private final Provider<FirmwareRepositoryImp> repositoryImpProvider;

    public NetworkModule_GetFirmwareRepositoryFactory(NetworkModule module,
            Provider<FirmwareRepositoryImp> repositoryImpProvider) {
        this.module = module;
        this.repositoryImpProvider = repositoryImpProvider;
    }

    public static NetworkModule_GetFirmwareRepositoryFactory create(NetworkModule module,
            Provider<FirmwareRepositoryImp> repositoryImpProvider) {
        return new NetworkModule_GetFirmwareRepositoryFactory(module, repositoryImpProvider);
    }

    public static FirmwareRepository provideInstance(NetworkModule module,
            Provider<FirmwareRepositoryImp> repositoryImpProvider) {
        // The implementation is resolved before the module method runs, and the module returns it
        // unchanged.
        return proxyGetFirmwareRepository(module, repositoryImpProvider.get());
    }

    public static FirmwareRepository proxyGetFirmwareRepository(NetworkModule instance,
            FirmwareRepositoryImp repositoryImp) {
        // A null result from the module method fails here with NullPointerException instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.getFirmwareRepository(repositoryImp), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirmwareRepository get() {
        // No caching here: each get builds the result again through the module.
        return provideInstance(module, repositoryImpProvider);
    }
}
