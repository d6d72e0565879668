/*
 * Supplies the shared ImageLoader. Each get() takes a configuration from configurationProvider and
 * hands it to NetworkModule.getImageLoader, which passes it to init on the library's singleton. A
 * null result is rejected with a NullPointerException carrying the quoted message.
 */
package ru.melritra.pandoranav.di.modules;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkModule_GetImageLoaderFactory implements Provider<ImageLoader> {
    private final NetworkModule module;

    private final Provider<ImageLoaderConfiguration> configurationProvider;

    public NetworkModule_GetImageLoaderFactory(NetworkModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    public static NetworkModule_GetImageLoaderFactory create(NetworkModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        return new NetworkModule_GetImageLoaderFactory(module, configurationProvider);
    }

    public static ImageLoader provideInstance(NetworkModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        // The configuration is requested before the module runs, so every get() passes whatever
        // configurationProvider returns to init on the same single instance.
        return proxyGetImageLoader(module, configurationProvider.get());
    }

    public static ImageLoader proxyGetImageLoader(NetworkModule instance,
            ImageLoaderConfiguration config) {
        return Preconditions.checkNotNull(instance.getImageLoader(config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageLoader get() {
        return provideInstance(module, configurationProvider);
    }
}
