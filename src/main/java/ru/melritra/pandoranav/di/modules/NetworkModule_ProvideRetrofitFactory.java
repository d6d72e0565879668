/*
 * Supplies the Retrofit instance. get() resolves the base URL, the OkHttp client and the call
 * adapter factory from their providers and passes them to NetworkModule.provideRetrofit, which
 * adds a Gson converter and builds. A null result becomes a NullPointerException with the quoted
 * message. The factory keeps neither the inputs nor the result, so each get() asks all three
 * providers again and builds a new Retrofit.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class NetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
    private final NetworkModule module;

    /**
     * Its value becomes the baseUrl argument. Retrofit.Builder.baseUrl throws
     * IllegalArgumentException for a string that is not a valid HTTP or HTTPS URL.
     */
    private final Provider<String> baseUrlProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<CallAdapter.Factory> factoryProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
            Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<CallAdapter.Factory> factoryProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.factoryProvider = factoryProvider;
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
            Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<CallAdapter.Factory> factoryProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, factoryProvider);
    }

    public static Retrofit provideInstance(NetworkModule module,
            Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<CallAdapter.Factory> factoryProvider) {
        // Arguments are evaluated left to right: baseUrlProvider.get(), then
        // okHttpClientProvider.get(), then factoryProvider.get(). An exception in any of them
        // stops the call before the module method runs.
        return proxyProvideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), factoryProvider.get());
    }

    public static Retrofit proxyProvideRetrofit(NetworkModule instance, String baseUrl,
            OkHttpClient okHttpClient, CallAdapter.Factory factory) {
        // This proxy can be called directly with inputs that are already resolved, which skips all
        // three providers.
        return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, okHttpClient, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, baseUrlProvider, okHttpClientProvider, factoryProvider);
    }
}
