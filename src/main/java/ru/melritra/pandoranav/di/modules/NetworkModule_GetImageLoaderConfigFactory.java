/*
 * Supplies the image loader configuration. get() resolves the default display options and a
 * Context, passes both to NetworkModule.getImageLoaderConfig, and throws a NullPointerException
 * with the quoted message if that returns null. The factory keeps neither the inputs nor the
 * result, so each get() asks both providers again and builds a new configuration.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkModule_GetImageLoaderConfigFactory implements Provider<ImageLoaderConfiguration> {
    private final NetworkModule module;

    private final Provider<DisplayImageOptions> displayImageOptionsProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_GetImageLoaderConfigFactory(NetworkModule module,
            Provider<DisplayImageOptions> displayImageOptionsProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.displayImageOptionsProvider = displayImageOptionsProvider;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_GetImageLoaderConfigFactory create(NetworkModule module,
            Provider<DisplayImageOptions> displayImageOptionsProvider, Provider<Context> contextProvider) {
        return new NetworkModule_GetImageLoaderConfigFactory(module, displayImageOptionsProvider, contextProvider);
    }

    public static ImageLoaderConfiguration provideInstance(NetworkModule module,
            Provider<DisplayImageOptions> displayImageOptionsProvider, Provider<Context> contextProvider) {
        // Arguments are evaluated left to right, so displayImageOptionsProvider.get() runs before
        // contextProvider.get(). An exception from either one stops the call before the module
        // method runs.
        return proxyGetImageLoaderConfig(module, displayImageOptionsProvider.get(), contextProvider.get());
    }

    /**
     * It can be called directly with inputs that are already resolved, which skips the providers
     * entirely.
     */
    public static ImageLoaderConfiguration proxyGetImageLoaderConfig(NetworkModule instance,
            DisplayImageOptions defaultOptions, Context context) {
        return Preconditions.checkNotNull(instance.getImageLoaderConfig(defaultOptions, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageLoaderConfiguration get() {
        return provideInstance(module, displayImageOptionsProvider, contextProvider);
    }
}
