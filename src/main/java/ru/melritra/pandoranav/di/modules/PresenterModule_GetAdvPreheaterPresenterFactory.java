/*
 * Supplies the AdvPreheater presenter by fetching one from a Provider, routing it through
 * PresenterModule.getAdvPreheaterPresenter and refusing a null result. The factory holds only the
 * module and the Provider, so each get() repeats the whole chain.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterMvpView;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterPresenter;

public final class PresenterModule_GetAdvPreheaterPresenterFactory implements Provider {
    private final PresenterModule module;
    /**
     * The presenter's view here has no type argument, so this Provider's type is shorter than the
     * list-based settings factories.
     */
    private final Provider<AdvPreheaterPresenter<AdvPreheaterMvpView>> presenterProvider;

    public PresenterModule_GetAdvPreheaterPresenterFactory(PresenterModule module,
            Provider<AdvPreheaterPresenter<AdvPreheaterMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetAdvPreheaterPresenterFactory create(PresenterModule module,
            Provider<AdvPreheaterPresenter<AdvPreheaterMvpView>> presenterProvider) {
        return new PresenterModule_GetAdvPreheaterPresenterFactory(module, presenterProvider);
    }

    public static AdvPreheaterPresenter provideInstance(PresenterModule module,
            Provider<AdvPreheaterPresenter<AdvPreheaterMvpView>> presenterProvider) {
        // Fetches a fresh value from the Provider on every call; nothing is kept between calls.
        return proxyGetAdvPreheaterPresenter(module, presenterProvider.get());
    }

    public static AdvPreheaterPresenter proxyGetAdvPreheaterPresenter(PresenterModule instance,
            AdvPreheaterPresenter<AdvPreheaterMvpView> presenter) {
        // Throws a NullPointerException carrying this message when the module returns null.
        // Because the module hands back its argument, a null from the Provider ends up here.
        return Preconditions.checkNotNull(instance.getAdvPreheaterPresenter(presenter), "Cannot return null " +
                "from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to the static path, so the instance and static routes behave identically.
     */
    @Override
    public AdvPreheaterPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
