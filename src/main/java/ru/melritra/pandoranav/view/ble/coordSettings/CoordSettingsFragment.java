/*
 * Shows a beacon's coordinate settings as a swipe-to-refresh list and turns edits into Bluetooth
 * commands. When the connection becomes ready, the presenter calls loadData. loadData asks the
 * presenter for telemetry, and that request comes back through sendCommand to bleListener. When
 * the reply arrives, the presenter hands the built list back through setData. While resumed, the
 * fragment listens on the default EventBus for save events and writes the matching set command
 * followed by SaveSettings. Connection state, device identity and reconnection are read from or
 * delegated to bleListener, which the base fragment supplies.
 */
package ru.melritra.pandoranav.view.ble.coordSettings;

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
import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.ConfigureBeacon;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SaveSettings;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetActivationScheduleParameters;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetActiveMap;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetApn;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetBalanceNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGprsPassword;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGprsUsername;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGpsParameters;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetOwnerNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetSmsTimeout;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetTimezone;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class CoordSettingsFragment
        extends BaseBleLceFragment<SwipeRefreshLayout, List<ItemViewModel>, CoordSettingsMvpView<List<ItemViewModel>>, CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>>>
        implements CoordSettingsMvpView<List<ItemViewModel>>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by injectDependencies through the activity component; getData and onRefresh check it
     * for null, while initLayout and setData use it directly.
     */
    @Inject
    public TelemetrySettingAdapter adapter;

    /**
     * Assigned when the layout is bound and set back to null by the binder's unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void connect() {
        // reconnect, wired to clicks on the error view, also ends up here.
        bleListener.tryConnect();
    }

    @Override
    public CoordSettingsPresenter<CoordSettingsMvpView<List<ItemViewModel>>> createPresenter() {
        // Taken from the application component, not the activity component that injectDependencies
        // uses.
        return NavApp.getInstance().getApplicationComponent().getCoordSettingsPresenter();
    }

    @Override
    public LceViewState<List<ItemViewModel>, CoordSettingsMvpView<List<ItemViewModel>>> createViewState() {
        // Keeps this fragment instance across configuration changes, so the retaining view state
        // can give back the last list without a new load.
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    /**
     * Each recognised request is written first and a SaveSettings command second, always in that
     * order; a request type not listed here sends nothing at all.
     */
    @Subscribe
    public void getBtSaveSettingEvent(BtSaveSettingEvent event) {
        if (event.getBleRequestCommand() == BleRequestCommand.CONFIGURE_BEACON) {
            sendCommand(new ConfigureBeacon(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_ACTIVATION_SCHEDULE_PARAMETERS) {
            sendCommand(new SetActivationScheduleParameters(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_GPS_PARAMETERS) {
            sendCommand(new SetGpsParameters(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_SMS_TIMEOUT) {
            // Only the first element of the event data is passed on, so the data must hold at
            // least one element or indexing throws.
            sendCommand(new SetSmsTimeout(event.getData()[0]));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_TIMEZONE) {
            sendCommand(new SetTimezone(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_BALANCE_NUMBER) {
            sendCommand(new SetBalanceNumber(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_BALANCE_APN) {
            sendCommand(new SetApn(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_GPRS_USERNAME) {
            sendCommand(new SetGprsUsername(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_GPRS_PASSWORD) {
            sendCommand(new SetGprsPassword(event.getData()));
            sendCommand(new SaveSettings());
        } else if (event.getBleRequestCommand() == BleRequestCommand.SET_OWNER_NUMBER) {
            sendCommand(new SetOwnerNumber(event.getData()));
            sendCommand(new SaveSettings());
        }else if (event.getBleRequestCommand() == BleRequestCommand.SET_ACTIVE_MAP) {
            // As with the SMS timeout, only the first data element is used.
            sendCommand(new SetActiveMap(event.getData()[0]));
            sendCommand(new SaveSettings());
        }
    }

    @Override
    public List<ItemViewModel> getData() {
        // Supplies the current list to the retaining view state; null only when injection has not
        // run.
        return adapter != null ? adapter.getItems() : null;
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // For a lost connection the presenter builds the Throwable from the disconnect string
        // resource, so this returns that text for display.
        return e.getMessage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_bt_settings;
    }

    @Override
    public int getTitleRes() {
        return R.string.text_title_coord;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // contentView is the SwipeRefreshLayout typed by the base class; its pull gesture is
        // handled in onRefresh.
        contentView.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        // The adapter must already be injected here, because the list is shown through it.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; the presenter sends the telemetry request only when its stored
        // state is STATE_READY_BASE_MODE, otherwise nothing is sent.
        presenter.loadTelemetries();
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so save events are handled only while the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        if (adapter == null) {
            return;
        }

        // The list is emptied before the request, so it stays empty until new telemetry arrives
        // through setData.
        adapter.clearItems();
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * The view binding ties this to clicks on R.id.errorView, so tapping the error view retries
     * the connection.
     */
    @OnClick
    public void reconnect() {
        connect();
    }

    @Override
    public void sendCommand(BaseCommand baseCommand) {
        // Every command, whether from a save event or the presenter's telemetry request, leaves
        // through this one write.
        bleListener.write(baseCommand);
    }

    @Override
    public void setData(List<ItemViewModel> data) {
        // A null list leaves the current items and the refresh spinner untouched.
        if (data == null) {
            return;
        }

        // Stops the spinner started by the pull gesture.
        contentView.setRefreshing(false);

        // Items are replaced rather than merged, so repeated telemetry never duplicates rows.
        adapter.clearItems();
        adapter.addItems(data);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }

    @Override
    public void showMessage(int messageRes) {
        // messageRes is a string resource id; the presenter passes one when converting telemetry
        // fails.
        Snackbar.make(contentView, getString(messageRes), Snackbar.LENGTH_LONG).show();
    }
}
