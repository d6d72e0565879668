/*
 * Supplies the MainPresenter through the module method getBtGpsPresenter. get() draws a presenter
 * from the Provider, passes it through the module and returns it after a null check. Nothing is
 * cached, so each get() repeats both steps.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.view.ble.main.MainMvpView;
import ru.melritra.pandoranav.view.ble.main.MainPresenter;

/**
 * The class is named after getBtGpsPresenter even though it yields MainPresenter.
 */
public final class PresenterModule_GetBtGpsPresenterFactory implements Provider {
    private final PresenterModule module;
    private final Provider<MainPresenter<MainMvpView<Telemetry3>>> presenterProvider;

    public PresenterModule_GetBtGpsPresenterFactory(PresenterModule module,
            Provider<MainPresenter<MainMvpView<Telemetry3>>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetBtGpsPresenterFactory create(PresenterModule module,
            Provider<MainPresenter<MainMvpView<Telemetry3>>> presenterProvider) {
        return new PresenterModule_GetBtGpsPresenterFactory(module, presenterProvider);
    }

    /**
     * One Provider lookup per call; the presenter's view is typed on a single Telemetry3.
     */
    public static MainPresenter provideInstance(PresenterModule module,
            Provider<MainPresenter<MainMvpView<Telemetry3>>> presenterProvider) {
        return proxyGetBtGpsPresenter(module, presenterProvider.get());
    }

    public static MainPresenter proxyGetBtGpsPresenter(PresenterModule instance,
            MainPresenter<MainMvpView<Telemetry3>> presenter) {
        // A null returned by getBtGpsPresenter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getBtGpsPresenter(presenter), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    /**
     * Delegates to provideInstance using the stored module and Provider.
     */
    @Override
    public MainPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
