/*
 * Polls telemetry page 7 from the BLE device while it is connected, and turns each reply into a
 * model for the view. attachView registers on EventBus, reads the BLE state from the view, and in
 * ready base mode starts a timer that sends GetTelemetry through the view. Telemetry events
 * carrying a Telemetry7 are stored, converted on the io scheduler and then passed to setData on
 * the main thread. Response events show either a success message or an error. State events restart
 * loading when the device is ready, and on disconnect they stop polling, show the disconnect error
 * and drop the stored telemetry. changePreheaterState uses that stored telemetry.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.ClearPreheaterErrors;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SaveSettings;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetPreheaterState;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry7;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.HeaterType;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreHeaterStatus;
import ru.melritra.pandoranav.data.mapper.Telemetry7Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.ArrayUtils;

public class AdvPreheaterPresenter<V extends AdvPreheaterMvpView> extends MvpBasePresenter<V> implements IAdvPreheaterPresenter {

	/**
	 * This page number is sent with every GetTelemetry poll.
	 */
	private final byte TELEMETRY_PAGE = 7;
	/**
	 * Telemetry polling period, in milliseconds (2 s).
	 */
	private int POLL_PERIOD_MS = 2000;

	private Disposable repeatTimer;
	private Context context;
	private Telemetry7Mapper telemetry7Mapper;
	private DeviceIdentifier deviceIdentifier;
	/**
	 * Holds the last Telemetry7 received. It is null before the first one and after a disconnect.
	 */
	public Telemetry7 telemetry;
	/**
	 * The cached BLE state, refreshed on attach and on every state event; loadTelemetries checks
	 * it.
	 */
	public BleState state;
	/**
	 * Keeps at most one decimal, so 12.34 becomes "12.3" and 12.0 becomes "12".
	 */
	private DecimalFormat voltageFormat = new DecimalFormat("#.#");

	public AdvPreheaterPresenter(@ApplicationContext Context context, Telemetry7Mapper telemetry7Mapper) {
		this.context = context;
		this.telemetry7Mapper = telemetry7Mapper;
	}

	@Override
	public void attachView(V view) {
		super.attachView(view);
		// The isRegistered check keeps EventBus from throwing when attachView runs while the
		// presenter is already registered.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// This runs after super.attachView, so requestBleState can ask the view. Before attaching
		// it would return DISCONNECTED, and polling would not start.
		state = requestBleState();
		loadTelemetries();
	}

	@Override
	public void detachView() {
		// The timer is stopped first so that no poll fires against a detached view.
		stopTimer();
		super.detachView();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void loadTelemetries() {
		if (state != BleState.STATE_READY_BASE_MODE) return;
		// startTimer disposes any running timer first, so repeated loads never stack pollers.
		startTimer();
	}

	@Subscribe
	public void getServiceDataEvent(ServiceDataEvent serviceDataEvent) {
		switch (serviceDataEvent.getType()) {

			case "DATA_TYPE_TELEMETRY":
				if (serviceDataEvent.getTelemetry() == null) break;
				// Only page-7 telemetry is used, and other telemetry types are ignored.
				if (serviceDataEvent.getTelemetry() instanceof Telemetry7) {
					this.telemetry = (Telemetry7) serviceDataEvent.getTelemetry();
					processTelemetries((Telemetry7) serviceDataEvent.getTelemetry());
				}
				break;

			case "DATA_TYPE_RESPONSE":
				// The cast assumes that response events always carry a BleResponsePackage.
				BleResponsePackage responsePackage = (BleResponsePackage) serviceDataEvent.getBlePackage();
				// Error 0 means success, and of the successful responses only clear-errors
				// produces a message.
				if (responsePackage.getError() == 0) {
					if (responsePackage.getCommandCode() == BleResponseCommand.CLEAR_PREHEATER_ERRORS) {
						ifViewAttached(view -> view.showMessage(R.string.text_adv_preheater_clear_errors_cmd_was_sent_successfully));
					}
				} else if (responsePackage.getError() == 20046) {
					// Preheater type is not selected on the device
					ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_error_dont_select_preheater_type)), false));
				}
				break;
		}
	}

	private void processTelemetries(Telemetry7 rawTelemetry) {
		// A failure while converting shows the convert-data message instead of crashing the
		// subscriber.
		Observable.just(rawTelemetry)
				.map(this::convertTelemetry)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(viewModel -> ifViewAttached(view -> {
					view.setData(viewModel);
					view.showContent();
				}), error -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
	}

	private AdvPreheaterViewModel convertTelemetry(Telemetry7 telemetry) {
		List<String> errors = ArrayUtils.toStringList(telemetry.getErrors());
		if (telemetry.getHeaterType() == HeaterType.WEBASTO) {
			errors = ArrayUtils.toStringList(telemetry.getErrors());
		}

		String errorString = ArrayUtils.toString(errors, " , ");
		HeaterType heaterType = telemetry.getHeaterType();
		// The view only ever sees two states: enabled maps to ENABLE and everything else to
		// DISABLE.
		PreHeaterStatus heaterStatus = telemetry.getHeaterStatus().isEnable() ? PreHeaterStatus.ENABLE : PreHeaterStatus.DISABLE;
		// Appends a degree sign to the temperature's String.valueOf text.
		String heaterTemperature = String.valueOf(telemetry.getTemp()).concat("\u00b0");
		// A voltage of 12.34 becomes "12.3V".
		String heaterVoltage = voltageFormat.format(telemetry.getVoltage()).concat("V");

		// Power is passed as its String.valueOf text, with no unit added.
		return new AdvPreheaterViewModel(heaterType, heaterStatus, heaterTemperature, heaterVoltage, telemetry.isFlame(), String.valueOf(telemetry.getPower()), errors, errorString);
	}

	@Override
	public void setLostConnectionLayout() {
		ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
	}

	@Override
	public void hideLostConnectionLayout() {
		ifViewAttached(view -> view.showContent());
	}

	@Override
	public BleState requestBleState() {
		// With no view attached, the state is reported as disconnected.
		if (isViewAttached()) return getView().getBleState();
		return BleState.STATE_DISCONNECTED;
	}

	@Subscribe
	public void getServiceStateEvent(ServiceStateEvent serviceStateEvent) {
		// The cached state is refreshed from the view, while the switch below follows the state
		// carried by the event.
		state = requestBleState();

		switch (serviceStateEvent.getBleState()) {

			case STATE_READY_BASE_MODE:
				hideLostConnectionLayout();
				ifViewAttached(view -> {
					deviceIdentifier = view.getDeviceIdentifier();
					// loadData calls back into loadTelemetries, which starts polling only if the
					// refreshed state is ready base mode.
					view.loadData(true);
				});
				break;

			case STATE_DISCONNECTED:
				stopTimer();
				setLostConnectionLayout();
				// Clearing telemetry makes changePreheaterState ignore taps until fresh telemetry
				// arrives.
				telemetry = null;
				break;
		}
	}

	private void startTimer(){
		stopTimer();
		// With an initial delay of 0, the first request goes out at once and then every
		// POLL_PERIOD_MS. Emissions are observed on the main thread, so the view is called on the
		// main thread.
		repeatTimer = Observable.interval(0, POLL_PERIOD_MS, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(v -> sendCommand(new GetTelemetry(TELEMETRY_PAGE)));
	}

	private void stopTimer(){
		if(repeatTimer!=null&&!repeatTimer.isDisposed()){
			repeatTimer.dispose();
			repeatTimer = null;
		}
	}

	private void sendCommand(BaseCommand command){
		// A command sent while no view is attached is silently dropped.
		ifViewAttached(view -> view.sendCommand(command));
	}

	public void clearPreheaterErrors() {
		// The clear command is sent first and SaveSettings follows it.
		sendCommand(new ClearPreheaterErrors());
		sendCommand(new SaveSettings());
	}

	public void changePreheaterState() {
		// Without received telemetry the current state is unknown, so the tap is ignored. An
		// enabled heater leads to SetPreheaterState with 0, and a disabled one with 1.
		if (telemetry == null) return;

		// Request the opposite of the current heater state
		sendCommand(new SetPreheaterState(telemetry.getHeaterStatus().isEnable() ? (byte) 0 : (byte) 1));
		// As with clearing errors, the state change is followed by SaveSettings.
		sendCommand(new SaveSettings());
	}
}
