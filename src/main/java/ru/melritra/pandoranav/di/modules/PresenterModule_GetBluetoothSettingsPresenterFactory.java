/*
 * Supplies the PeripheralDeviceSettings presenter through the module method named
 * getBluetoothSettingsPresenter. get() obtains a presenter from the Provider, hands it to that
 * module method, and returns the result only if it is not null. The factory and proxy names follow
 * the module method's name rather than the presenter's, so they must be kept matched when
 * renaming.
 */
package ru.melritra.pandoranav.di.modules;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsMvpView;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsPresenter;

/**
 * The class name comes from the module method getBluetoothSettingsPresenter, not from
 * PeripheralDeviceSettingsPresenter.
 */
public final class PresenterModule_GetBluetoothSettingsPresenterFactory implements Provider {
    private final PresenterModule module;
    /**
     * Its view is typed on List of ItemViewModel, matching the other list-based settings
     * presenters in PresenterModule.
     */
    private final Provider<PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>>>
            presenterProvider;

    public PresenterModule_GetBluetoothSettingsPresenterFactory(
            PresenterModule module,
            Provider<PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>>>
                    presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PresenterModule_GetBluetoothSettingsPresenterFactory create(
            PresenterModule module,
            Provider<PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>>>
                    presenterProvider) {
        return new PresenterModule_GetBluetoothSettingsPresenterFactory(module, presenterProvider);
    }

    /**
     * Pulls one presenter from the Provider per call and forwards it to the proxy.
     */
    public static PeripheralDeviceSettingsPresenter provideInstance(
            PresenterModule module,
            Provider<PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>>>
                    presenterProvider) {
        return proxyGetBluetoothSettingsPresenter(module, presenterProvider.get());
    }

    /**
     * Calls the module by its Bluetooth name. If PresenterModule renames
     * getBluetoothSettingsPresenter, this call no longer compiles.
     */
    public static PeripheralDeviceSettingsPresenter proxyGetBluetoothSettingsPresenter(
            PresenterModule instance,
            PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>>
                    presenter) {
        // Throws a NullPointerException with this message when the module yields null; otherwise
        // returns the same object the Provider produced.
        return Preconditions.checkNotNull(instance.getBluetoothSettingsPresenter(presenter), "Cannot return " +
                "null from a non-@Nullable @Provides method");
    }

    /**
     * Instance entry point; equivalent to the static provideInstance with this factory's fields.
     */
    @Override
    public PeripheralDeviceSettingsPresenter get() {
        return provideInstance(module, presenterProvider);
    }
}
