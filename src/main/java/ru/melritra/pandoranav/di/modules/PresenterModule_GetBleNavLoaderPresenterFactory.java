/*
 * Supplies the BleNavLoader presenter by asking the injected Provider for one and passing it
 * through PresenterModule.getBleNavLoaderPresenter. A null result is rejected. The static methods
 * let the same chain run without constructing this factory, and no state changes after
 * construction.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderMvpView;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderPresenter;

public final class PresenterModule_GetBleNavLoaderPresenterFactory implements Provider {
    private final PresenterModule module;
    /**
     * Typed Provider whose output becomes the argument of the module's getBleNavLoaderPresenter.
     */
    private final Provider<BleNavLoaderPresenter<BleNavLoaderMvpView>> presenterProvider;

    public PresenterModule_GetBleNavLoaderPresenterFactory(PresenterModule module,
            Provider<BleNavLoaderPresenter<BleNavLoaderMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetBleNavLoaderPresenterFactory create(PresenterModule module,
            Provider<BleNavLoaderPresenter<BleNavLoaderMvpView>> presenterProvider) {
        return new PresenterModule_GetBleNavLoaderPresenterFactory(module, presenterProvider);
    }

    public static BleNavLoaderPresenter provideInstance(PresenterModule module,
            Provider<BleNavLoaderPresenter<BleNavLoaderMvpView>> presenterProvider) {
        // Invokes the Provider afresh each time, so any reuse of one presenter instance depends on
        // the Provider, not on this method.
        return proxyGetBleNavLoaderPresenter(module, presenterProvider.get());
    }

    public static BleNavLoaderPresenter proxyGetBleNavLoaderPresenter(PresenterModule instance,
            BleNavLoaderPresenter<BleNavLoaderMvpView> presenter) {
        // Fails fast with a NullPointerException and this message if the module method returns
        // null.
        return Preconditions.checkNotNull(instance.getBleNavLoaderPresenter(presenter), "Cannot return null " +
                "from a non-@Nullable @Provides method");
    }

    /**
     * Routes through the static provideInstance so both entry points share one code path.
     */
    @Override
    public BleNavLoaderPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
