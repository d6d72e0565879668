/*
 * Implements the activity component by wiring objects directly. A Builder collects an
 * ActivityModule and an ApplicationComponent, and build checks that both are present. initialize
 * then turns the module's activity and context factories into memoized providers. Each public
 * inject overload forwards to a private routine that sets the target's fields through the target's
 * MembersInjector helpers. The values come from those providers, from freshly built list adapters
 * and from getters on the application component. Activities get a navigator and a context before
 * their own fields, fragments get only an adapter, and four fragment overloads set nothing. The
 * component's state is fixed after construction and shared by every inject call on the same
 * instance.
 */
package ru.melritra.pandoranav.di.components;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melritra.pandoranav.di.modules.ActivityModule;
import ru.melritra.pandoranav.di.modules.ActivityModule_ProvideActivityFactory;
import ru.melritra.pandoranav.di.modules.ActivityModule_ProvideContextFactory;
import ru.melritra.pandoranav.view.adapter.BtHistoryAdapter;
import ru.melritra.pandoranav.view.adapter.DefaultAdapter;
import ru.melritra.pandoranav.view.adapter.FoundDeviceAdapter;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.TrackEventAdapter;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_MembersInjector;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity_MembersInjector;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsFragment;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterFragment;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity;
import ru.melritra.pandoranav.view.ble.bleControl.BleControlActivity_MembersInjector;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryFragment;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderActivity;
import ru.melritra.pandoranav.view.ble.bleNavLoader.BleNavLoaderActivity_MembersInjector;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderActivity;
import ru.melritra.pandoranav.view.ble.blePeriphLoader.BlePeriphLoaderActivity_MembersInjector;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsFragment;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.main.MainFragment;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsFragment;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsFragment;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlFragment;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsFragment;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsFragment;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.search.SearchActivity;
import ru.melritra.pandoranav.view.ble.search.SearchActivity_MembersInjector;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsFragment;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsFragment_MembersInjector;
import ru.melritra.pandoranav.view.ble.terminal.TerminalFragment;
import ru.melritra.pandoranav.view.historyEvent.HistoryEventActivity;
import ru.melritra.pandoranav.view.login.LoginFragment;
import ru.melritra.pandoranav.view.slash.SlashActivity;
import ru.melritra.pandoranav.view.trackEvent.TrackEventActivity;
import ru.melritra.pandoranav.view.trackEvent.TrackEventActivity_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * DoubleCheck memoizes this provider, so every adapter built by this component receives the
     * same Activity object.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * The navigator and Bluetooth objects are fetched from here again on each inject call, and
     * nothing is cached in this class.
     */
    private ApplicationComponent applicationComponent;
    /**
     * This memoized context is passed to every activity's base-class injector and never to a
     * fragment.
     */
    private Provider<Context> provideContextProvider;

    /**
     * The constructor is private, and only Builder.build calls it after validating both inputs, so
     * initialize never sees a missing module or application component.
     */
    private DaggerActivityComponent(
            Builder builder
    ) {

        this.initialize(builder);
    }

    /**
     * This is the only way to create the component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new adapter on each call, so PeripheralControlFragment and BtSettingsFragment each
     * get their own instance while both wrap the one memoized Activity.
     */
    private DefaultAdapter getDefaultAdapter() {
        return new DefaultAdapter(
                provideActivityProvider.get());
    }

    /**
     * Only SearchActivity uses this adapter.
     */
    private FoundDeviceAdapter getFoundDeviceAdapter() {
        return new FoundDeviceAdapter(
                provideActivityProvider.get());
    }

    /**
     * Only TrackEventActivity uses this adapter.
     */
    private TrackEventAdapter getTrackEventAdapter() {
        return new TrackEventAdapter(
                provideActivityProvider.get());
    }

    /**
     * Only BtHistoryFragment uses this adapter.
     */
    private BtHistoryAdapter getBtHistoryAdapter() {
        return new BtHistoryAdapter(
                provideActivityProvider.get());

    }

    /**
     * Six settings fragments use this adapter type. For example, injecting AccelSettingsFragment
     * and then CoordSettingsFragment from one component yields two distinct adapters built around
     * the same Activity.
     */
    private TelemetrySettingAdapter getTelemetrySettingAdapter() {
        return new TelemetrySettingAdapter(
                provideActivityProvider.get());

    }


    /**
     * DoubleCheck.provider calls each wrapped factory at most once and returns the cached result
     * afterwards, including across threads. As a result, the activity and the context are created
     * once per component.
     */
    private void initialize(final Builder builder) {
        this.applicationComponent = builder.applicationComponent;
        this.provideContextProvider =
                DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    }

    /**
     * No field is set on MainFragment, and the call returns without touching the instance.
     */
    @Override
    public void inject(MainFragment fragment) {
    }

    @Override
    public void inject(SlashActivity activity) {
        // The private routine returns the instance, but the value is discarded because the fields
        // are set in place.
        injectSlashActivity(activity);
    }

    @Override
    public void inject(AccelSettingsFragment fragment) {
        injectAccelSettingsFragment(fragment);
    }

    /**
     * No field is set on AdvPreheaterFragment.
     */
    @Override
    public void inject(AdvPreheaterFragment fragment) {
    }

    @Override
    public void inject(BleControlActivity bleControlActivity) {
        injectBleControlActivity(bleControlActivity);
    }

    @Override
    public void inject(BtHistoryFragment btHistoryFragment) {
        injectBtHistoryFragment(btHistoryFragment);
    }

    @Override
    public void inject(BleNavLoaderActivity activity) {
        injectBleNavLoaderActivity(activity);
    }

    @Override
    public void inject(BlePeriphLoaderActivity activity) {
        injectBlePeriphLoaderActivity(activity);
    }

    @Override
    public void inject(CoordSettingsFragment fragment) {
        injectCoordSettingsFragment(fragment);
    }

    @Override
    public void inject(MainBtSettingsFragment fragment) {
        injectMainBtSettingsFragment(fragment);
    }

    @Override
    public void inject(PeripheralDeviceSettingsFragment fragment) {
        injectPeripheralDeviceSettingsFragment(fragment);
    }

    @Override
    public void inject(PeripheralControlFragment fragment) {
        injectPeripheralControlFragment(fragment);
    }

    @Override
    public void inject(PhoneSettingsFragment fragment) {
        injectPhoneSettingsFragment(fragment);
    }

    @Override
    public void inject(PreheaterSettingsFragment fragment) {
        injectPreheaterSettingsFragment(fragment);
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    @Override
    public void inject(BtSettingsFragment fragment) {
        injectBtSettingsFragment(fragment);
    }

    /**
     * No field is set on TerminalFragment.
     */
    @Override
    public void inject(TerminalFragment fragment) {
    }

    @Override
    public void inject(HistoryEventActivity activity) {
        injectHistoryEventActivity(activity);
    }

    /**
     * No field is set on LoginFragment.
     */
    @Override
    public void inject(LoginFragment fragment) {
    }

    @Override
    public void inject(TrackEventActivity activity) {
        injectTrackEventActivity(activity);
    }

    /**
     * The navigator comes from the application component and goes through checkNotNull, which
     * throws NullPointerException with the given message on null. The context comes from the
     * memoized provider.
     */
    private SlashActivity injectSlashActivity(SlashActivity instance) {
        BaseMvpActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        return instance;
    }

    /**
     * The settings fragment receives a fresh TelemetrySettingAdapter and nothing else.
     */
    private AccelSettingsFragment injectAccelSettingsFragment(AccelSettingsFragment instance) {
        AccelSettingsFragment_MembersInjector.injectAdapter(
                instance, getTelemetrySettingAdapter());
        return instance;
    }

    /**
     * Sets the same base fields as SlashActivity, then the Bluetooth adapter, which also goes
     * through a null check before assignment.
     */
    private BleControlActivity injectBleControlActivity(BleControlActivity instance) {
        BaseMvpActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        BleControlActivity_MembersInjector.injectMBluetoothAdapter(
                instance, Preconditions.checkNotNull(applicationComponent.provideBluetoothAdapter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private BtHistoryFragment injectBtHistoryFragment(BtHistoryFragment instance) {
        BtHistoryFragment_MembersInjector.injectAdapter(
                instance, getBtHistoryAdapter());
        return instance;
    }

    /**
     * Sets the same base fields and Bluetooth adapter as BleControlActivity, through this
     * activity's own injector.
     */
    private BleNavLoaderActivity injectBleNavLoaderActivity(BleNavLoaderActivity instance) {
        BaseMvpActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        BleNavLoaderActivity_MembersInjector.injectMBluetoothAdapter(
                instance,
                Preconditions.checkNotNull(applicationComponent.provideBluetoothAdapter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the same fields as the navigation loader activity, so it needs a non-null navigator and
     * a non-null Bluetooth adapter from the application component.
     */
    private BlePeriphLoaderActivity injectBlePeriphLoaderActivity(BlePeriphLoaderActivity instance) {
        BaseMvpActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        BlePeriphLoaderActivity_MembersInjector.injectMBluetoothAdapter(
                instance,
                Preconditions.checkNotNull(applicationComponent.provideBluetoothAdapter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CoordSettingsFragment injectCoordSettingsFragment(CoordSettingsFragment instance) {
        CoordSettingsFragment_MembersInjector.injectAdapter(
                instance, getTelemetrySettingAdapter());
        return instance;
    }

    private MainBtSettingsFragment injectMainBtSettingsFragment(MainBtSettingsFragment instance) {
        MainBtSettingsFragment_MembersInjector.injectAdapter(
                instance, getTelemetrySettingAdapter());
        return instance;
    }

    private PeripheralDeviceSettingsFragment injectPeripheralDeviceSettingsFragment(
            PeripheralDeviceSettingsFragment instance) {
        PeripheralDeviceSettingsFragment_MembersInjector.injectAdapter(
                instance, getTelemetrySettingAdapter());
        return instance;
    }

    /**
     * This fragment gets a DefaultAdapter rather than the TelemetrySettingAdapter used by most
     * settings fragments.
     */
    private PeripheralControlFragment injectPeripheralControlFragment(PeripheralControlFragment instance) {
        PeripheralControlFragment_MembersInjector.injectAdapter(
                instance, getDefaultAdapter());
        return instance;
    }

    private PhoneSettingsFragment injectPhoneSettingsFragment(PhoneSettingsFragment instance) {
        PhoneSettingsFragment_MembersInjector.injectAdapter(instance, getTelemetrySettingAdapter());
        return instance;
    }

    private PreheaterSettingsFragment injectPreheaterSettingsFragment(
            PreheaterSettingsFragment instance) {
        PreheaterSettingsFragment_MembersInjector.injectAdapter(
                instance, getTelemetrySettingAdapter());
        return instance;
    }

    /**
     * Uses the Lce base-class injector instead of the Mvp one, then sets the found-device adapter,
     * the Bluetooth manager and the Bluetooth adapter. Injection therefore fails if the navigator,
     * the manager or the adapter from the application component is null.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseLceActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseLceActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        SearchActivity_MembersInjector.injectAdapter(instance, getFoundDeviceAdapter());
        SearchActivity_MembersInjector.injectMBluetoothManager(
                instance,
                Preconditions.checkNotNull(applicationComponent.getBluetoothManager(), "Cannot return null from a non-@Nullable component method"));
        SearchActivity_MembersInjector.injectBluetoothAdapter(
                instance,
                Preconditions.checkNotNull(applicationComponent.provideBluetoothAdapter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Like PeripheralControlFragment, this fragment gets a fresh DefaultAdapter.
     */
    private BtSettingsFragment injectBtSettingsFragment(BtSettingsFragment instance) {
        BtSettingsFragment_MembersInjector.injectAdapter(
                instance, getDefaultAdapter());
        return instance;
    }

    /**
     * Only the Lce base fields, navigator and context, are set, and no adapter is given.
     */
    private HistoryEventActivity injectHistoryEventActivity(HistoryEventActivity instance) {
        BaseLceActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseLceActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        return instance;
    }

    /**
     * Sets the Lce base fields, then a fresh TrackEventAdapter built around the memoized Activity.
     */
    private TrackEventActivity injectTrackEventActivity(TrackEventActivity instance) {
        BaseLceActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseLceActivity_MembersInjector.injectContext(
                instance, provideContextProvider.get());
        TrackEventActivity_MembersInjector.injectAdapter(instance, getTrackEventAdapter());
        return instance;
    }

    /**
     * Both fields start null and are checked only in build, so the two setters may be called in
     * either order and repeated calls keep the last value.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull rejects a null module at once with NullPointerException, so a null
            // never reaches build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        private ApplicationComponent applicationComponent;

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The module is checked before the application component. For example,
         * builder().activityModule(m).build() throws IllegalStateException with the message
         * "ru.melritra.pandoranav.di.components.ApplicationComponent must be set".
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }
    }
}
