/*
 * Supplies the Retrofit call adapter factory. get() forwards to provideInstance and then to the
 * static proxy, which calls NetworkModule.getFactory() and throws a NullPointerException with the
 * quoted message if it returns null. Only the module is stored, so the module method runs again on
 * every call.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

@SuppressWarnings("all")
public final class NetworkModule_GetFactoryFactory implements Provider<CallAdapter.Factory> {
    private final NetworkModule module;

    public NetworkModule_GetFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_GetFactoryFactory create(NetworkModule module) {
        return new NetworkModule_GetFactoryFactory(module);
    }

    public static CallAdapter.Factory provideInstance(NetworkModule module) {
        return proxyGetFactory(module);
    }

    public static CallAdapter.Factory proxyGetFactory(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.getFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CallAdapter.Factory get() {
        return provideInstance(module);
    }
}
