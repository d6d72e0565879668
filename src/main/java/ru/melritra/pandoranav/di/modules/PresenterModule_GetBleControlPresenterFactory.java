/*
 * Supplies the BleControl presenter. get() takes a presenter from the Provider, passes it through
 * PresenterModule.getBleControlPresenter and checks the result for null. No result is stored, so
 * repeated get() calls each consult the Provider again.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.ble.bleControl.BleControlMvpView;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlPresenter;

/**
 * Implements the raw Provider type; get() narrows its return to BleControlPresenter.
 */
public final class PresenterModule_GetBleControlPresenterFactory implements Provider {
    private final PresenterModule module;
    private final Provider<BleControlPresenter<BleControlMvpView>> presenterProvider;

    public PresenterModule_GetBleControlPresenterFactory(PresenterModule module,
            Provider<BleControlPresenter<BleControlMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetBleControlPresenterFactory create(PresenterModule module,
            Provider<BleControlPresenter<BleControlMvpView>> presenterProvider) {
        return new PresenterModule_GetBleControlPresenterFactory(module, presenterProvider);
    }

    public static BleControlPresenter provideInstance(PresenterModule module,
            Provider<BleControlPresenter<BleControlMvpView>> presenterProvider) {
        // Exactly one Provider.get() and one module call per invocation.
        return proxyGetBleControlPresenter(module, presenterProvider.get());
    }

    public static BleControlPresenter proxyGetBleControlPresenter(PresenterModule instance,
            BleControlPresenter<BleControlMvpView> presenter) {
        // A null from the module aborts with a NullPointerException carrying this text instead of
        // passing null on to the caller.
        return Preconditions.checkNotNull(instance.getBleControlPresenter(presenter), "Cannot return null from" +
                " a non-@Nullable @Provides method");
    }

    /**
     * Same result as calling provideInstance with this factory's own fields.
     */
    @Override
    public BleControlPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
