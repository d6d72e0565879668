/*
 * Supplies the @Url string. Each get() calls NetworkModule.getBaseUrl(), which reads the
 * nav.firmware.url system property, or its default, anew. A null result becomes a
 * NullPointerException with the quoted message.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkModule_GetBaseUrlFactory implements Provider<String> {
    /**
     * This factory keeps no URL, so a changed system property is seen on the next get().
     */
    private final NetworkModule module;

    public NetworkModule_GetBaseUrlFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_GetBaseUrlFactory create(NetworkModule module) {
        return new NetworkModule_GetBaseUrlFactory(module);
    }

    public static String provideInstance(NetworkModule module) {
        return proxyGetBaseUrl(module);
    }

    public static String proxyGetBaseUrl(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideInstance(module);
    }
}
