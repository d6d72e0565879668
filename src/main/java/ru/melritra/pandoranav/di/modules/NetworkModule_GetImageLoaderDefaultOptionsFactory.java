/*
 * Supplies the default image display options. get() goes through provideInstance to the static
 * proxy, which calls NetworkModule.getImageLoaderDefaultOptions() and replaces a null result with
 * a NullPointerException carrying the quoted message.
 */
package ru.melritra.pandoranav.di.modules;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkModule_GetImageLoaderDefaultOptionsFactory implements Provider<DisplayImageOptions> {
    private final NetworkModule module;

    public NetworkModule_GetImageLoaderDefaultOptionsFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_GetImageLoaderDefaultOptionsFactory create(NetworkModule module) {
        return new NetworkModule_GetImageLoaderDefaultOptionsFactory(module);
    }

    public static DisplayImageOptions provideInstance(NetworkModule module) {
        return proxyGetImageLoaderDefaultOptions(module);
    }

    public static DisplayImageOptions proxyGetImageLoaderDefaultOptions(NetworkModule instance) {
        // The module builds a new options object on each call and this factory holds none, so
        // repeated get() calls return identically configured but distinct objects.
        return Preconditions.checkNotNull(instance.getImageLoaderDefaultOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DisplayImageOptions get() {
        return provideInstance(module);
    }
}
