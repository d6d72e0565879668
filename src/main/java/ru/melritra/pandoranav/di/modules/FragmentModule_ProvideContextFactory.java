/*
 * Supplies the Context from FragmentModule.provideContext(), calling the module on each get().
 * Through Preconditions.checkNotNull it throws a NullPointerException with the quoted message
 * instead of returning null, which happens when the fragment is not attached at that moment.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FragmentModule_ProvideContextFactory implements Provider<Context> {
    /**
     * This is the only state the factory holds; no Context is cached.
     */
    private final FragmentModule module;

    public FragmentModule_ProvideContextFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideContextFactory create(FragmentModule module) {
        return new FragmentModule_ProvideContextFactory(module);
    }

    public static Context provideInstance(FragmentModule module) {
        return proxyProvideContext(module);
    }

    public static Context proxyProvideContext(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }
}
