/*
 * Binds the preheater fragment's views in ButterKnife's generated style. The constructor looks up
 * each required view by id in the inflated layout, casts it and stores it in the fragment's public
 * fields. It also adds debouncing click listeners that call onControlClick, onClearErrorsClick and
 * reconnect. unbind undoes this once: it clears the fields, removes the listeners, and throws if
 * it is called a second time.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class AdvPreheaterFragment_ViewBinding implements Unbinder {

	private AdvPreheaterFragment target;

	/**
	 * These click views are kept only so that unbind can remove their listeners later.
	 */
	private View controlButtonClickView;
	private View clearErrorsButtonClickView;
	private View errorViewClickView;

	public AdvPreheaterFragment_ViewBinding(AdvPreheaterFragment target, View source) {
		this.target = target;

		// findRequiredView throws when the id is missing from the layout, and the description
		// string names the field and method in that error.
		View controlButton = Utils.findRequiredView(source, R.id.controlButton, "field 'controlButton' and method 'onControlClick'");
		target.controlButton = Utils.castView(controlButton, R.id.controlButton, "field 'controlButton'", AppCompatButton.class);
		controlButtonClickView = controlButton;
		// The debouncing listener drops a tap that comes before it re-arms on the main thread, so
		// a quick double tap sends only one command.
		controlButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onControlClick();
			}
		});
		target.errorsLayout = Utils.findRequiredViewAsType(source, R.id.errorsLayout, "field 'errorsLayout'", LinearLayoutCompat.class);
		target.errors = Utils.findRequiredViewAsType(source, R.id.errors, "field 'errors'", AppCompatTextView.class);
		View clearErrorsButton = Utils.findRequiredView(source, R.id.clearErrorsButton, "field 'clearErrorsButton' and method 'onClearErrorsClick'");
		target.clearErrorsButton = Utils.castView(clearErrorsButton, R.id.clearErrorsButton, "field 'clearErrorsButton'", AppCompatButton.class);
		clearErrorsButtonClickView = clearErrorsButton;
		clearErrorsButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClearErrorsClick();
			}
		});
		target.heaterBodyImage = Utils.findRequiredViewAsType(source, R.id.heaterBodyImage, "field 'heaterBodyImage'", AppCompatImageView.class);
		target.heaterStatusImage = Utils.findRequiredViewAsType(source, R.id.heaterStatusImage, "field 'heaterStatusImage'", AppCompatImageView.class);
		target.heaterPropellerStatusImage = Utils.findRequiredViewAsType(source, R.id.heaterPropellerStatusImage, "field 'heaterPropellerStatusImage'", AppCompatImageView.class);
		target.heaterTemperature = Utils.findRequiredViewAsType(source, R.id.heaterTemperature, "field 'heaterTemperature'", AppCompatTextView.class);
		target.heaterVoltage = Utils.findRequiredViewAsType(source, R.id.heaterVoltage, "field 'heaterVoltage'", AppCompatTextView.class);
		target.heaterPower = Utils.findRequiredViewAsType(source, R.id.heaterPower, "field 'heaterPower'", AppCompatTextView.class);

		// errorView gets a click listener for reconnect but is not stored in any fragment field.
		View errorView = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
		errorViewClickView = errorView;
		errorView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.reconnect();
			}
		});
	}

	@Override
	public void unbind() {
		AdvPreheaterFragment target = this.target;
		// Nulling target first means a second unbind reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.controlButton = null;
		target.errorsLayout = null;
		target.errors = null;
		target.clearErrorsButton = null;
		target.heaterBodyImage = null;
		target.heaterStatusImage = null;
		target.heaterPropellerStatusImage = null;
		target.heaterTemperature = null;
		target.heaterVoltage = null;
		target.heaterPower = null;

		// Removing the listeners stops the views from holding the fragment through the anonymous
		// click classes after unbinding.
		controlButtonClickView.setOnClickListener(null);
		controlButtonClickView = null;
		clearErrorsButtonClickView.setOnClickListener(null);
		clearErrorsButtonClickView = null;
		errorViewClickView.setOnClickListener(null);
		errorViewClickView = null;
	}
}
