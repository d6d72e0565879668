/*
 * Shows phone-related device settings as a pull-to-refresh list and turns setting-save events into
 * BLE commands. Data flows in through loadData, which asks the presenter for telemetries, and back
 * through setData, which refills the injected adapter. Commands go out through sendCommand to
 * bleListener, which comes from the base fragment; the same listener supplies connection state and
 * device identifiers. Save events arrive over the default EventBus and are handled only between
 * onResume and onPause, when the fragment is registered.
 */
package ru.melritra.pandoranav.view.ble.phoneSettings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.ConfigureBeacon;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SaveSettings;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetActivationScheduleParameters;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetActiveMap;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetApn;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetBalanceNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetDeviceNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGprsPassword;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGprsUsername;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGpsParameters;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetMicrophoneLevel;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetOwnerNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetSmsTimeout;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetTimezone;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class PhoneSettingsFragment
        extends BaseBleLceFragment<SwipeRefreshLayout, List<ItemViewModel>, PhoneSettingsMvpView<List<ItemViewModel>>,
        PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>>> implements PhoneSettingsMvpView<List<ItemViewModel>>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound to the layout's recyclerView before initLayout runs; the binding fails if the view is
     * absent.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Filled in by injectDependencies through the activity component; getData and onRefresh check
     * it for null before use.
     */
    @Inject public TelemetrySettingAdapter adapter;

    /**
     * Asks the BLE listener to connect; tapping the error view also lands here through reconnect.
     */
    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    /**
     * The presenter comes from the application-wide component, unlike the adapter, which is
     * injected through the activity component.
     */
    @Override
    public PhoneSettingsPresenter<PhoneSettingsMvpView<List<ItemViewModel>>> createPresenter() {
        return NavApp
                .getInstance()
                .getApplicationComponent()
                .getPhoneSettingsPresenter();
    }

    /**
     * Retaining the fragment instance across configuration changes lets RetainingLceViewState keep
     * the loaded list in memory instead of in a Bundle.
     */
    @Override
    public LceViewState<List<ItemViewModel>, PhoneSettingsMvpView<List<ItemViewModel>>> createViewState() {
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    /**
     * Called by EventBus for each posted BtSaveSettingEvent while registered. Each known request
     * command maps to one BLE command built from the event data, and the settings are then
     * committed; for example, a SET_TIMEZONE event writes SetTimezone and then SaveSettings, two
     * writes in that order.
     */
    @Subscribe
    public void getBtSaveSettingEvent(BtSaveSettingEvent event) {

        switch (event.getBleRequestCommand()) {
            case CONFIGURE_BEACON:
                sendCommand(new ConfigureBeacon(event.getData()));
                break;
            case SET_ACTIVATION_SCHEDULE_PARAMETERS:
                sendCommand(new SetActivationScheduleParameters(event.getData()));
                break;

            case SET_GPS_PARAMETERS:
                sendCommand(new SetGpsParameters(event.getData()));
                break;
            case SET_SMS_TIMEOUT:
                // Only the first element of the data is used, so the event data must hold at least
                // one element.
                sendCommand(new SetSmsTimeout(event.getData()[0]));
                break;
            case SET_TIMEZONE:
                sendCommand(new SetTimezone(event.getData()));
                break;

            case SET_BALANCE_NUMBER:
                sendCommand(new SetBalanceNumber(event.getData()));
                break;
            case SET_BALANCE_APN:
                sendCommand(new SetApn(event.getData()));
                break;
            case SET_GPRS_USERNAME:
                sendCommand(new SetGprsUsername(event.getData()));
                break;
            case SET_GPRS_PASSWORD:
                sendCommand(new SetGprsPassword(event.getData()));
                break;

            case SET_OWNER_NUMBER:
                sendCommand(new SetOwnerNumber(event.getData()));
                break;
            case SET_DEVICE_NUMBER:
                sendCommand(new SetDeviceNumber(event.getData()));
                break;

            case SET_MICROPHONE_LEVEL:
                sendCommand(new SetMicrophoneLevel(event.getData()));
                break;
            case SET_ACTIVE_MAP:
                // As with the SMS timeout, only the first data element is passed.
                sendCommand(new SetActiveMap(event.getData()[0]));
                break;
            // Unknown commands return here, so neither a setting command nor SaveSettings is
            // written.
            default: return;
        }

        // Runs after every matched case, committing the setting just written.
        sendCommand(new SaveSettings());

    }

    @Override
    public List<ItemViewModel> getData() {
        // Returns null when the adapter has not been injected yet.
        if (adapter != null) return adapter.getItems();
        return null;
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Shows the throwable's own message, which may be null.
        return e.getMessage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_bt_settings;
    }

    @Override
    public int getTitleRes() {
        return R.string.text_title_phones;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // contentView is the SwipeRefreshLayout from the fragment's type parameter; this fragment
        // handles its pull gesture in onRefresh.
        this.contentView.setOnRefreshListener(this);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The pullToRefresh flag is ignored; every load goes through the presenter the same way.
        presenter.loadTelemetries();
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so events stop arriving while the fragment is
        // not in the foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Without an adapter, the refresh request is dropped and no reload starts.
        if(adapter == null) return;
        // The old items are cleared first, so the list stays empty until new data reaches setData.
        adapter.clearItems();
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.errorView)
    public void reconnect() {
        connect();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        // Every outgoing BLE command, including those from the event handler, passes through here.
        bleListener.write(command);
    }

    @Override
    public void setData(List<ItemViewModel> list) {
        // A null list is ignored, which leaves both the current items and the refresh indicator
        // unchanged.
        if(list != null) {
            // Stops the pull-to-refresh spinner started by onRefresh before the list is replaced.
            contentView.setRefreshing(false);
            adapter.clearItems();
            adapter.addItems(list);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }

    @Override
    public void showMessage(int message) {
        // The argument is a string resource id, resolved here and shown as a long Snackbar on the
        // content view.
        Snackbar.make(contentView, getString(message), Snackbar.LENGTH_LONG).show();
    }
}
