/*
 * Supplies the HTTP logging interceptor. get() calls NetworkModule.getHttpLoggingInterceptor()
 * through the static proxy, which rejects null with a NullPointerException carrying the quoted
 * message.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("all")
public final class NetworkModule_GetHttpLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_GetHttpLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_GetHttpLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_GetHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
        return proxyGetHttpLoggingInterceptor(module);
    }

    public static HttpLoggingInterceptor proxyGetHttpLoggingInterceptor(NetworkModule instance) {
        // The module method builds a new interceptor each time it runs and this factory stores
        // none, so two get() calls return two distinct interceptors set to the same level.
        return Preconditions.checkNotNull(instance.getHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideInstance(module);
    }
}
