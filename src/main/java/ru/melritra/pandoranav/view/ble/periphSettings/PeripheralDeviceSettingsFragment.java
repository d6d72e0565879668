/*
 * Lists a connected device's peripheral settings in a swipe-to-refresh recycler and sends setting
 * changes to the device over BLE. The presenter comes from the application component and fills the
 * list through setData. Both loadData and pull-to-refresh just ask it to load telemetries. While
 * the fragment is resumed it is registered on the default EventBus, and each handled
 * BtSaveSettingEvent becomes one BLE command followed by a SaveSettings command. BLE state, device
 * identity, connecting and writing are all delegated to bleListener from the base class.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import android.os.Bundle;

import androidx.annotation.Nullable;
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
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetDetectionSettings;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetHoodLockPulseDuration;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class PeripheralDeviceSettingsFragment extends BaseBleLceFragment<SwipeRefreshLayout, List<ItemViewModel>,
		PeripheralDeviceSettingsMvpView<List<ItemViewModel>>, PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>>>
		implements PeripheralDeviceSettingsMvpView<List<ItemViewModel>>, SwipeRefreshLayout.OnRefreshListener {

	@Inject
	public TelemetrySettingAdapter adapter;

	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;

	@Override
	public BleState getBleState() {
		// bleListener comes from the base class, and these accessors dereference it without a
		// check.
		return this.bleListener.getBleState();
	}

	@Override
	public DeviceIdentifier getDeviceIdentifier() {
		return this.bleListener.getDeviceIdentifiers();
	}

	@Override
	public void connect() {
		this.bleListener.tryConnect();
	}

	@Override
	public void showMessage(int messageRes) {
		// contentView is the SwipeRefreshLayout, so the snackbar is anchored to the list area.
		Snackbar.make(contentView, getString(messageRes), Snackbar.LENGTH_LONG).show();
	}

	@Override
	public PeripheralDeviceSettingsPresenter<PeripheralDeviceSettingsMvpView<List<ItemViewModel>>> createPresenter() {
		// The presenter comes from the application component, while injectDependencies uses the
		// activity component, so the presenter and the adapter are supplied by different
		// components.
		return NavApp.getInstance().getApplicationComponent().getBluetoothSettingsPresenter();
	}

	@Override
	public LceViewState<List<ItemViewModel>, PeripheralDeviceSettingsMvpView<List<ItemViewModel>>> createViewState() {
		// Retaining the instance keeps the fragment across configuration changes, which lets
		// RetainingLceViewState hold on to the list data.
		setRetainInstance(true);
		return new RetainingLceViewState<>();
	}

	@Override
	public void onNewViewStateInstance() {
		super.onNewViewStateInstance();
	}

	@Override
	public List<ItemViewModel> getData() {
		// Returns null until injection has set the adapter.
		return adapter != null ? adapter.getItems() : null;
	}

	@Override
	public void setData(List<ItemViewModel> data) {
		// Stops the refresh spinner first, then replaces the whole list; an empty list leaves the
		// screen blank.
		contentView.setRefreshing(false);
		adapter.clearItems();
		adapter.addItems(data);
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		// pullToRefresh is ignored, so every load goes through the same presenter call.
		presenter.loadTelemetries();
	}

	@Override
	public void onRefresh() {
		// A refresh that arrives before injection has set the adapter does nothing.
		if(adapter == null) return;
		// Clearing first empties the list until setData delivers the fresh items.
		adapter.clearItems();
		loadData(true);
	}

	@Override
	public int getTitleRes() {
		return R.string.text_title_peripheral_device;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_bluetooth_settings;
	}

	@Override
	public void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the register in onResume, so events arrive only while the fragment is
		// resumed. Registering twice without this unregister would make EventBus throw.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	@OnClick
	public void reconnect() {
		connect();
	}

	@Override
	public String getErrorMessage(Throwable e, boolean pullToRefresh) {
		// The throwable's message is shown as is and may be null.
		return e.getMessage();
	}

	// Этот метод - инициализация фрагмента при создании.
	@Override
	public void initLayout(@Nullable Bundle savedInstanceState) {
		// The fragment itself handles swipe gestures through onRefresh.
		contentView.setOnRefreshListener(this);
		RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(manager);
		// Item changes cross-fade instead of using the default animator.
		recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void sendCommand(BaseCommand command) {
		// The command goes straight to bleListener; the connection state is not checked here.
		bleListener.write(command);
	}

	@Override
	public void showError(Throwable e, boolean pullToRefresh) {
		super.showError(e, pullToRefresh);
	}

	@Subscribe
	public void getBtSaveSettingEvent(BtSaveSettingEvent event) {
		// Only three request kinds are handled; any other value passes through the switch with no
		// effect.
		switch (event.getBleRequestCommand()) {
			case SET_HOOD_LOCK_PULSE_DURATION:
				sendCommand(new SetHoodLockPulseDuration(event.getData()));

				// Every setting write is followed, in the same call, by a SaveSettings write,
				// always in the order set then save.
				sendCommand(new SaveSettings());
				break;
			case SET_DETECTION_SETTINGS:
				sendCommand(new SetDetectionSettings(event.getData()));

				sendCommand(new SaveSettings());
				break;
			case CONFIGURE_BEACON:
				sendCommand(new ConfigureBeacon(event.getData()));
				sendCommand(new SaveSettings());
				// Only a beacon change reloads the list afterwards, with pullToRefresh false.
				loadData(false);
				break;
		}
	}

}
