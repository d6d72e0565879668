/*
 * Shows accelerometer settings as a pull-to-refresh list and sends changed settings to the BLE
 * device. The presenter loads telemetry items and delivers them through setData into the injected
 * adapter. The retained LCE view state keeps that list across recreation. While the fragment is
 * resumed, it receives BtSaveSettingEvent from EventBus and turns each one into a device command
 * followed by a SaveSettings write through bleListener. Tapping the error view retries the
 * connection.
 */
package ru.melritra.pandoranav.view.ble.accelerSettings;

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
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetAccelerBlockTimeout;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetAccelerSensitivity;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class AccelSettingsFragment
        extends BaseBleLceFragment<SwipeRefreshLayout, List<ItemViewModel>, AccelSettingsMvpView<List<ItemViewModel>>,
        AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>>>
        implements AccelSettingsMvpView<List<ItemViewModel>>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Set through injectDependencies from the activity component.
     */
    @Inject
    public TelemetrySettingAdapter adapter;

    /**
     * contentView is typed SwipeRefreshLayout, so the layout's content view must be one.
     */
    @Override
    public void initLayout(Bundle savedInstanceState) {

        contentView.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getTitleRes() {
        return R.string.text_title_accel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_accel_bt_settings;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public AccelSettingsPresenter<AccelSettingsMvpView<List<ItemViewModel>>> createPresenter() {
        // Takes the presenter from the application component, not from the activity component used
        // for field injection.
        return NavApp.getInstance().getApplicationComponent().getAccelSettingsPresenter();
    }

    @Override
    public LceViewState<List<ItemViewModel>, AccelSettingsMvpView<List<ItemViewModel>>> createViewState() {
        // Keeps this fragment instance across configuration changes, so the in-memory view state
        // it returns survives with it.
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public List<ItemViewModel> getData() {
        // Null before injection; otherwise it returns the adapter's current items, which the LCE
        // view state keeps as content.
        return adapter != null ? adapter.getItems() : null;
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored, so a pull and a first load both run the same presenter load.
        presenter.loadTelemetries();
    }

    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    @Override
    public void onRefresh() {
        if (adapter == null)
            return;

        // Old rows are cleared first, so the list stays empty until the reload reaches setData.
        adapter.clearItems();

        loadData(true);
    }

    @Override
    public void sendCommand(BaseCommand command) {
        bleListener.write(command);
    }

    @Subscribe
    public void getBtSaveSettingEvent(BtSaveSettingEvent event) {

        SaveSettings saveSettings;

        // Each known command sends its own command built from the event's data, then a
        // SaveSettings write. For example, SET_ACCELER_SENSITIVITY with data d writes
        // SetAccelerSensitivity(d) and then SaveSettings. Any other command returns before
        // anything is written.
        switch (event.getBleRequestCommand()) {
            case CONFIGURE_BEACON:
                sendCommand(new ConfigureBeacon(event.getData()));
                saveSettings = new SaveSettings();
                break;
            case SET_ACCELER_SENSITIVITY:
                sendCommand(new SetAccelerSensitivity(event.getData()));
                saveSettings = new SaveSettings();
                break;
            case SET_ACCELER_BLOCK_TIMEOUT:
                sendCommand(new SetAccelerBlockTimeout(event.getData()));
                saveSettings = new SaveSettings();
                break;
            default:
                return;
        }

        sendCommand(saveSettings);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are handled only while the fragment is resumed. EventBus rejects a second
        // registration of the same subscriber, so this call and the unregister in onPause must
        // stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(List<ItemViewModel> items) {
        // A null list is ignored and leaves the refresh spinner running. Otherwise the spinner
        // stops and the adapter's rows are replaced, not appended.
        if (items != null) {
            contentView.setRefreshing(false);
            this.adapter.clearItems();
            this.adapter.addItems(items);
        }
    }

    @Override
    public void showMessage(int messageRes) {
        // contentView anchors the Snackbar, so the message appears over the list.
        Snackbar.make(contentView, getString(messageRes), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Returns the exception's own message unchanged, which may be null.
        return e.getMessage();
    }

    @OnClick
    public void reconnect() {
        connect();
    }
}
