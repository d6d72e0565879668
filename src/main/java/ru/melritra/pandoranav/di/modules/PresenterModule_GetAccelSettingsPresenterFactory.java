/*
 * Supplies the AccelSettings presenter on demand. get() pulls a presenter from the injected
 * Provider, passes it through PresenterModule.getAccelSettingsPresenter, and returns the result
 * only if it is not null. The static create, provideInstance and proxy methods expose the same
 * steps for callers that hold no factory instance.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsMvpView;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsPresenter;

public final class PresenterModule_GetAccelSettingsPresenterFactory implements Provider {
    /**
     * The module whose getAccelSettingsPresenter method performs the final pass-through step.
     */
    private final PresenterModule module;
    /**
     * Source of the typed presenter. Whether each call builds a new one is up to this Provider,
     * since the factory caches nothing.
     */
    private final Provider<AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>>>
            presenterProvider;

    public PresenterModule_GetAccelSettingsPresenterFactory(
            PresenterModule module,
            Provider<AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>>>
                    presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetAccelSettingsPresenterFactory create(
            PresenterModule module,
            Provider<AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>>>
                    presenterProvider) {
        return new PresenterModule_GetAccelSettingsPresenterFactory(module, presenterProvider);
    }

    public static AccelSettingsPresenter provideInstance(
            PresenterModule module,
            Provider<AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>>>
                    presenterProvider) {
        // Calls the Provider exactly once per invocation, then hands that presenter to the module
        // method.
        return proxyGetAccelSettingsPresenter(module, presenterProvider.get());
    }

    public static AccelSettingsPresenter proxyGetAccelSettingsPresenter(
            PresenterModule instance,
            AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>> presenter) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, which happens whenever the Provider yielded null.
        return Preconditions.checkNotNull(instance.getAccelSettingsPresenter(presenter), "Cannot return null from " +
                "a non-@Nullable @Provides method");
    }

    @Override
    public AccelSettingsPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
