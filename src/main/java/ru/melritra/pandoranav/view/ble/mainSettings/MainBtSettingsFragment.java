/*
 * Shows the connected Bluetooth beacon's main settings as a pull-to-refresh list and sends edits
 * back to the device. The fragment is the view for MainBtSettingsPresenter. loadData asks the
 * presenter for telemetry, and the presenter's GetTelemetry request goes out through sendCommand
 * to the inherited bleListener. The converted rows come back through setData. Edits arrive as
 * BtSaveSettingEvent on the event bus while the fragment is resumed, and each becomes a device
 * command followed by SaveSettings. A retaining view state keeps the list across configuration
 * changes and reads it from the adapter through getData.
 */
package ru.melritra.pandoranav.view.ble.mainSettings;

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
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetApn;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetBalanceNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGprsPassword;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGprsUsername;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetGpsParameters;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetOwnerNumber;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetPreheaterModel;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetSmsTimeout;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetStatusOutputMode;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetTimezone;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class MainBtSettingsFragment extends BaseBleLceFragment<SwipeRefreshLayout, List<ItemViewModel>, MainBtSettingsMvpView<List<ItemViewModel>>, MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>>> implements MainBtSettingsMvpView<List<ItemViewModel>>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled through injectDependencies. getData and onRefresh check it for null in case it has
     * not been injected yet.
     */
    @Inject
    public TelemetrySettingAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The error view appears when the presenter reports a lost connection, and tapping it retries
     * the link through connect.
     */
    @OnClick(R.id.errorView)
    public void reconnect() {
        connect();
    }

    @Override
    public int getTitleRes() {
        return R.string.text_title_main_settings;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_bt_settings;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Wires pull-to-refresh to onRefresh and gives the list a vertical layout and a cross-fade
     * item animator. contentView is the SwipeRefreshLayout named by the class's first type
     * argument.
     */
    @Override
    public void initLayout(Bundle savedInstanceState) {
        contentView.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * The presenter comes from the application component, so its Context and Telemetry1Mapper are
     * supplied by dependency injection rather than built here.
     */
    @Override
    public MainBtSettingsPresenter<MainBtSettingsMvpView<List<ItemViewModel>>> createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getMainBtSettingsPresenter();
    }

    @Override
    public LceViewState<List<ItemViewModel>, MainBtSettingsMvpView<List<ItemViewModel>>> createViewState() {
        // Retaining the fragment instance lets RetainingLceViewState keep the loaded rows in
        // memory across a configuration change instead of reloading them.
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Override
    public List<ItemViewModel> getData() {
        // Read by the view state to save the current rows. It returns null before the adapter is
        // injected.
        return adapter != null ? adapter.getItems() : null;
    }

    @Override
    public void setData(List<ItemViewModel> data) {
        // A null list is ignored and leaves the refresh spinner running, since this is the only
        // place the spinner is stopped. Otherwise the adapter's rows are replaced, not appended,
        // so repeated telemetry replies do not duplicate rows.
        if (data != null) {
            contentView.setRefreshing(false);
            adapter.clearItems();
            adapter.addItems(data);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is not used here. Every load asks the presenter, which sends a telemetry
        // request only when its cached link state is STATE_READY_BASE_MODE.
        presenter.loadTelemetries();
    }

    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        // Every command the presenter sends, such as GetTelemetry, and every setting edit below
        // goes out through this single write.
        bleListener.write(command);
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public void showMessage(int resId) {
        Snackbar.make(contentView, getString(resId), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }

    /**
     * The screen shows the raw message. So the presenter's lost-connection Throwable, built from a
     * string resource, appears exactly as that text.
     */
    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getMessage();
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
    }

    /**
     * Turns each setting edit posted on the event bus into its device command, always followed by
     * a SaveSettings command, written in that order. Request types not listed fall through to
     * default and send nothing.
     */
    @Subscribe
    public void getBtSaveSettingEvent(BtSaveSettingEvent event) {
        switch (event.getBleRequestCommand()) {
            case SET_GPS_PARAMETERS:
                this.sendCommand(new SetGpsParameters(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case CONFIGURE_BEACON:
                this.sendCommand(new ConfigureBeacon(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_TIMEZONE:
                this.sendCommand(new SetTimezone(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_OWNER_NUMBER:
                this.sendCommand(new SetOwnerNumber(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_ACTIVATION_SCHEDULE_PARAMETERS:
                this.sendCommand(new SetActivationScheduleParameters(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_BALANCE_APN:
                this.sendCommand(new SetApn(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_BALANCE_NUMBER:
                this.sendCommand(new SetBalanceNumber(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_GPRS_PASSWORD:
                this.sendCommand(new SetGprsPassword(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_GPRS_USERNAME:
                this.sendCommand(new SetGprsUsername(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_PREHEATER_MODEL:
                // The preheater model and SMS timeout commands take only the first element of the
                // event data. An empty array would throw ArrayIndexOutOfBoundsException here.
                this.sendCommand(new SetPreheaterModel(event.getData()[0]));
                this.sendCommand(new SaveSettings());
                break;
            case SET_STATUS_OUTPUT_MODE:
                this.sendCommand(new SetStatusOutputMode(event.getData()));
                this.sendCommand(new SaveSettings());
                break;
            case SET_SMS_TIMEOUT:
                this.sendCommand(new SetSmsTimeout(event.getData()[0]));
                this.sendCommand(new SaveSettings());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clears the rows first, so the list stays empty until new telemetry arrives through
        // setData.
        if (adapter == null) return;
        adapter.clearItems();
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only between onResume and onPause, so edits posted while it
        // is paused are not written to the device.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
