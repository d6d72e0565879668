/*
 * Supplies the BlePeriphLoader presenter. Each get() asks the Provider for a presenter, runs it
 * through PresenterModule.getBlePeriphLoaderPresenter and returns it once the null check passes.
 * Both fields are final and set once, so a factory can be shared and reused.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderMvpView;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderPresenter;

public final class PresenterModule_GetBlePeriphLoaderPresenterFactory implements Provider {
    private final PresenterModule module;
    /**
     * Provider for the periphery loader presenter; its view takes no type argument.
     */
    private final Provider<BlePeriphLoaderPresenter<BlePeriphLoaderMvpView>> presenterProvider;

    public PresenterModule_GetBlePeriphLoaderPresenterFactory(PresenterModule module,
            Provider<BlePeriphLoaderPresenter<BlePeriphLoaderMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetBlePeriphLoaderPresenterFactory create(PresenterModule module,
            Provider<BlePeriphLoaderPresenter<BlePeriphLoaderMvpView>> presenterProvider) {
        return new PresenterModule_GetBlePeriphLoaderPresenterFactory(module, presenterProvider);
    }

    public static BlePeriphLoaderPresenter provideInstance(PresenterModule module,
            Provider<BlePeriphLoaderPresenter<BlePeriphLoaderMvpView>> presenterProvider) {
        // Each call costs one Provider lookup; the presenter obtained is what the module method
        // receives and returns.
        return proxyGetBlePeriphLoaderPresenter(module, presenterProvider.get());
    }

    public static BlePeriphLoaderPresenter proxyGetBlePeriphLoaderPresenter(PresenterModule instance,
            BlePeriphLoaderPresenter<BlePeriphLoaderMvpView> presenter) {
        // The module returns its argument unchanged, so this check effectively rejects a null
        // coming from the Provider, throwing a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getBlePeriphLoaderPresenter(presenter), "Cannot return null" +
                " from a non-@Nullable @Provides method");
    }

    /**
     * Produces the presenter through the static chain using the stored module and Provider.
     */
    @Override
    public BlePeriphLoaderPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
