/*
 * Supplies the OkHttpClient. get() asks httpLoggingInterceptorProvider for an interceptor and
 * passes it to NetworkModule.getOkHttpClient, which builds a client with that interceptor and
 * 10-second connect, read and write timeouts. A null result becomes a NullPointerException with
 * the quoted message.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("all")
public final class NetworkModule_GetOkHttpClientFactory implements Provider<OkHttpClient> {
    private final NetworkModule module;

    /**
     * This provider is queried on every get(), and the factory stores no client, so each call
     * builds a new one around the interceptor returned at that moment.
     */
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public NetworkModule_GetOkHttpClientFactory(NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new NetworkModule_GetOkHttpClientFactory(module, httpLoggingInterceptorProvider);
    }

    public static OkHttpClient provideInstance(NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        // The interceptor is resolved before the module method is called, so a failure here means
        // no client is built.
        return proxyGetOkHttpClient(module, httpLoggingInterceptorProvider.get());
    }

    public static OkHttpClient proxyGetOkHttpClient(NetworkModule instance,
            HttpLoggingInterceptor httpLoggingInterceptor) {
        return Preconditions.checkNotNull(instance.getOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, httpLoggingInterceptorProvider);
    }
}
