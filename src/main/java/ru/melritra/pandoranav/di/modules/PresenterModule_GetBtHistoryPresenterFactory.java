/*
 * Supplies the BtHistory presenter, whose view receives a List of Telemetry3. get() takes a
 * presenter from the Provider, routes it through PresenterModule.getBtHistoryPresenter and rejects
 * a null result. The static methods offer the same chain without an instance, and the two final
 * fields are the factory's only state.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryMvpView;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryPresenter;

public final class PresenterModule_GetBtHistoryPresenterFactory implements Provider {
    private final PresenterModule module;
    /**
     * Provider for the history presenter; the List of Telemetry3 argument distinguishes it from
     * the MainPresenter binding, which uses a single Telemetry3.
     */
    private final Provider<BtHistoryPresenter<BtHistoryMvpView<List<Telemetry3>>>> presenterProvider;

    public PresenterModule_GetBtHistoryPresenterFactory(PresenterModule module,
            Provider<BtHistoryPresenter<BtHistoryMvpView<List<Telemetry3>>>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetBtHistoryPresenterFactory create(PresenterModule module,
            Provider<BtHistoryPresenter<BtHistoryMvpView<List<Telemetry3>>>> presenterProvider) {
        return new PresenterModule_GetBtHistoryPresenterFactory(module, presenterProvider);
    }

    /**
     * Each invocation asks the Provider once, so whether callers share one presenter is decided by
     * the Provider.
     */
    public static BtHistoryPresenter provideInstance(PresenterModule module,
            Provider<BtHistoryPresenter<BtHistoryMvpView<List<Telemetry3>>>> presenterProvider) {
        return proxyGetBtHistoryPresenter(module, presenterProvider.get());
    }

    public static BtHistoryPresenter proxyGetBtHistoryPresenter(PresenterModule instance,
            BtHistoryPresenter<BtHistoryMvpView<List<Telemetry3>>> presenter) {
        // Throws a NullPointerException with this message if the module method returns null; a
        // non-null presenter passes through unchanged.
        return Preconditions.checkNotNull(instance.getBtHistoryPresenter(presenter), "Cannot return null from" +
                " a non-@Nullable @Provides method");
    }

    /**
     * Instance form of provideInstance, used when this object is held as a Provider.
     */
    @Override
    public BtHistoryPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
