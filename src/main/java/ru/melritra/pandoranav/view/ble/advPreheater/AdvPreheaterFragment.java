/*
 * Shows the preheater telemetry that the presenter pushes in, and sends the user's start/stop and
 * clear-errors taps back to it. setData redraws the status and propeller images, fills in the
 * temperature, voltage and power texts, sets the control button to start or stop, and shows or
 * hides the error block. It keeps the last model and an animation flag, which setData,
 * showHeaterPropellerImage and resetView all read and write. The presenter's BLE commands reach
 * the device through sendCommand and bleListener. A load error that is not a pull-to-refresh
 * blanks the screen through resetView, and the fragment is registered on EventBus only while it is
 * resumed.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreHeaterStatus;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class AdvPreheaterFragment extends BaseBleLceFragment<RelativeLayout, AdvPreheaterViewModel, AdvPreheaterMvpView<AdvPreheaterViewModel>, AdvPreheaterPresenter<AdvPreheaterMvpView<AdvPreheaterViewModel>>> implements AdvPreheaterMvpView<AdvPreheaterViewModel> {

	@BindView(R.id.controlButton)
	public AppCompatButton controlButton;
	@BindView(R.id.clearErrorsButton)
	public AppCompatButton clearErrorsButton;
	@BindView(R.id.errorsLayout)
	public LinearLayoutCompat errorsLayout;
	@BindView(R.id.errors)
	public AppCompatTextView errors;
	@BindView(R.id.heaterTemperature)
	public AppCompatTextView heaterTemperature;
	@BindView(R.id.heaterVoltage)
	public AppCompatTextView heaterVoltage;
	@BindView(R.id.heaterPower)
	public AppCompatTextView heaterPower;
	@BindView(R.id.heaterBodyImage)
	public AppCompatImageView heaterBodyImage;
	@BindView(R.id.heaterStatusImage)
	public AppCompatImageView heaterStatusImage;
	@BindView(R.id.heaterPropellerStatusImage)
	public AppCompatImageView heaterPropellerStatusImage;

	/**
	 * Set once the propeller animation has been started, and cleared on DISABLE and by resetView.
	 * This stops repeated ENABLE updates from reloading the animation.
	 */
	private boolean isPreheaterAnimateStarted;
	/**
	 * The last model passed to setData. showHeaterPropellerImage compares against it, so it must
	 * be replaced only after the images are drawn. resetView clears it, so the next model redraws.
	 */
	public AdvPreheaterViewModel viewModel;

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_adv_preheater;
	}

	@Override
	public void initLayout(Bundle savedInstanceState) {

	}

	@Override
	public void injectDependencies(){
		getActivityComponent().inject(this);
	}

	@Override
	public AdvPreheaterPresenter<AdvPreheaterMvpView<AdvPreheaterViewModel>> createPresenter() {
		// The presenter comes from the application component, while injectDependencies injects
		// through the activity component.
		return NavApp.getInstance().getApplicationComponent().getAdvPreheaterPresenter();
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		// pullToRefresh is ignored. In the presenter, loadTelemetries starts polling only when its
		// cached BLE state is ready base mode, so otherwise this call does nothing.
		presenter.loadTelemetries();
	}

	@Override
	public int getTitleRes() {
		return R.string.title_adv_preheater;
	}

	@Override
	public String getErrorMessage(Throwable e, boolean pullToRefresh) {
		// The presenter builds its own errors with a localized string as the message, so that text
		// is shown unchanged.
		return e.getMessage();
	}

	@Override
	public void setData(AdvPreheaterViewModel data) {
		// A null model is ignored, and the screen keeps whatever it last showed.
		if (data == null) return;

		showHeaterStatusImage(data);
		// On the first call after creation or resetView, viewModel is null, so the propeller image
		// is always drawn for that first model.
		showHeaterPropellerImage(data);

		heaterTemperature.setText(data.getTemp());
		heaterVoltage.setText(data.getVoltage());
		heaterPower.setText(data.getPower());

		// Only ENABLE gives the stop label; any other status gives start. resetView hides this
		// button, and a model makes it visible again.
		controlButton.setText(getString(data.getHeaterStatus() == PreHeaterStatus.ENABLE ? R.string.text_button_stop : R.string.text_button_start));
		controlButton.setVisibility(View.VISIBLE);

		// With a non-empty error list, the text becomes the localized label, a colon and a space,
		// then the model's final error string. An empty list hides the block and clears the text,
		// so errors from an earlier model do not stay on screen.
		if (!data.getErrors().isEmpty()) {
			errors.setText(getString(R.string.text_adv_preheater_errors).concat(": ").concat(data.getFinalErrorString()));
			clearErrorsButton.setVisibility(View.VISIBLE);
			errorsLayout.setVisibility(View.VISIBLE);
		} else {
			clearErrorsButton.setVisibility(View.GONE);
			errorsLayout.setVisibility(View.GONE);
			errors.setText("");
		}

		viewModel = data;
	}

	@Override
	public AdvPreheaterViewModel getData() {
		return viewModel;
	}

	@Override
	public LceViewState<AdvPreheaterViewModel, AdvPreheaterMvpView<AdvPreheaterViewModel>> createViewState() {
		// The retained fragment and RetainingLceViewState keep the loaded model in memory across
		// configuration changes, instead of saving it to a Bundle.
		setRetainInstance(true);
		return new RetainingLceViewState<>();
	}

	/**
	 * The binding class connects this handler to controlButton, and onClearErrorsClick to
	 * clearErrorsButton.
	 */
	@OnClick
	public void onControlClick() {
		presenter.changePreheaterState();
	}

	@OnClick
	public void onClearErrorsClick() {
		presenter.clearPreheaterErrors();
	}

	/**
	 * Unlike the propeller, this image is redrawn on every update. ENABLE with flame shows the
	 * flame icon, ENABLE without flame shows the enable icon, and any other status shows the
	 * disable icon tinted black.
	 */
	private void showHeaterStatusImage(AdvPreheaterViewModel data) {
		Drawable drawable;

		if (data.getHeaterStatus() == PreHeaterStatus.ENABLE) {
			if (data.isFlame()) {
				drawable = UiUtils.getInstance().getDrawable(requireContext(), R.drawable.ic_preheater_status_flame);
			} else {
				drawable = UiUtils.getInstance().getDrawable(requireContext(), R.drawable.ic_preheater_status_enable);
			}
		} else {
			drawable = UiUtils.getInstance().changeDrawableResTint(requireContext(), R.drawable.ic_preheater_status_disable, UiUtils.getInstance().getColor(requireContext(), R.color.colorBlack));
		}
		heaterStatusImage.setImageDrawable(drawable);
	}

	// The propeller image is only redrawn when the heater status changes, so the animation is not restarted on every update
	private void showHeaterPropellerImage(AdvPreheaterViewModel data) {
		// For example, previous DISABLE and new ENABLE starts the animation, while two ENABLE
		// updates in a row skip this block and leave the running animation alone.
		if (viewModel == null || viewModel.getHeaterStatus() != data.getHeaterStatus()) {
			switch (data.getHeaterStatus()) {

				case ENABLE:
					if (!isPreheaterAnimateStarted) {
						heaterPropellerStatusImage.setImageResource(R.drawable.preheater_propeller_animation);
						// Drawable.setTint exists from API 21. On older devices the animation runs
						// with its own colours.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							heaterPropellerStatusImage.getDrawable().setTint(UiUtils.getInstance().getColor(requireContext(), R.color.colorBlack));
						}
						((Animatable) heaterPropellerStatusImage.getDrawable()).start();
						isPreheaterAnimateStarted = true;
					}
					break;

				case DISABLE:
					heaterPropellerStatusImage.setImageDrawable(null);
					isPreheaterAnimateStarted = false;
					heaterPropellerStatusImage.setImageDrawable(UiUtils.getInstance().changeDrawableResTint(requireContext(), R.drawable.ic_preheater_propeller_disable, UiUtils.getInstance().getColor(requireContext(), R.color.colorBlack)));
					break;
			}
		}
	}

	/**
	 * Blanks every image and text and hides the buttons. Clearing viewModel and the flag makes the
	 * next setData redraw the images and restart the animation.
	 */
	private void resetView() {
		heaterStatusImage.setImageDrawable(null);
		heaterPropellerStatusImage.setImageDrawable(null);
		viewModel = null;
		isPreheaterAnimateStarted = false;

		controlButton.setVisibility(View.GONE);
		clearErrorsButton.setVisibility(View.GONE);
		errorsLayout.setVisibility(View.GONE);

		errors.setText("");
		heaterTemperature.setText("");
		heaterVoltage.setText("");
		heaterPower.setText("");
	}

	@Override
	public void showError(Throwable e, boolean pullToRefresh) {
		super.showError(e, pullToRefresh);
		// The presenter passes false for the disconnect error and the unselected-preheater-type
		// error, so both blank the screen. A pull-to-refresh error keeps the old values.
		if (!pullToRefresh) resetView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// This pairs with the register call in onResume. Registering an already registered
		// subscriber makes EventBus throw, so the two calls must stay balanced.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	@Subscribe
	public void getBtSaveSettingEvent(BtSaveSettingEvent event) {
		switch (event.getBleRequestCommand()) {

			case SAVE_PREHEATER_CHANGE_STATE_COMMAND:
				break;
		}
	}

	/**
	 * The binding class connects this to a tap on errorView, so tapping the error screen retries
	 * the BLE connection.
	 */
	@OnClick
	public void reconnect() {
		connect();
	}

	@Override
	public void connect() {
		// bleListener comes from the base class, and connect, getDeviceIdentifier, getBleState and
		// sendCommand all go through it.
		bleListener.tryConnect();
	}

	@Override
	public DeviceIdentifier getDeviceIdentifier() {
		return bleListener.getDeviceIdentifiers();
	}

	@Override
	public BleState getBleState() {
		return bleListener.getBleState();
	}

	@Override
	public void showMessage(int messageId) {
		// contentView is the LCE content view, so the snackbar is attached to the preheater layout
		// and stays for the long duration.
		Snackbar.make(contentView, getString(messageId), Snackbar.LENGTH_LONG).show();
	}

	@Override
	public void sendCommand(BaseCommand command) {
		// The presenter's telemetry polls, state changes, clear-errors and save-settings commands
		// all reach the device here.
		bleListener.write(command);
	}
}
