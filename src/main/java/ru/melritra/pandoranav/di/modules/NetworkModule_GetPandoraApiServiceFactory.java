/*
 * Supplies the PandoraApiService client. get() takes a Retrofit from retrofitProvider and passes
 * it to NetworkModule.getPandoraApiService, which calls retrofit.create to generate an
 * implementation of the interface at runtime. A null result is turned into a NullPointerException
 * with the quoted message.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melritra.pandoranav.data.manager.network.PandoraApiService;

@SuppressWarnings("all")
public final class NetworkModule_GetPandoraApiServiceFactory implements Provider<PandoraApiService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_GetPandoraApiServiceFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_GetPandoraApiServiceFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_GetPandoraApiServiceFactory(module, retrofitProvider);
    }

    public static PandoraApiService provideInstance(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        // retrofit.create throws IllegalArgumentException when PandoraApiService is not an
        // interface, so such an error shows up on get(), not when this factory is constructed.
        return proxyGetPandoraApiService(module, retrofitProvider.get());
    }

    public static PandoraApiService proxyGetPandoraApiService(NetworkModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.getPandoraApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PandoraApiService get() {
        return provideInstance(module, retrofitProvider);
    }
}
