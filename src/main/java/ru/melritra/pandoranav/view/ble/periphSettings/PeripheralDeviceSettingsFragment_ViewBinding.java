/*
 * Binds PeripheralDeviceSettingsFragment's views: it fills recyclerView from the source view and
 * makes clicks on errorView call reconnect. unbind undoes both and clears the target, so a second
 * unbind throws.
 */
package ru.melritra.pandoranav.view.ble.periphSettings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class PeripheralDeviceSettingsFragment_ViewBinding implements Unbinder {
	private PeripheralDeviceSettingsFragment target;

	private View errorView;

	public PeripheralDeviceSettingsFragment_ViewBinding(final PeripheralDeviceSettingsFragment target, View source) {
		this.target = target;

		View view;
		// Throws if R.id.recyclerView is missing or is not a RecyclerView; the string names the
		// field in that error.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.errorView, "method 'reconnect'");
		errorView = view;
		// The debouncing listener drops clicks that arrive in quick succession, so a fast double
		// tap triggers a single reconnect.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_view) {
				target.reconnect();
			}
		});
	}

	@Override
	public void unbind() {
		PeripheralDeviceSettingsFragment target = this.target;
		// Clearing the target before anything else makes unbind work only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;

		// Removing the listener drops the anonymous class's reference to the fragment.
		errorView.setOnClickListener(null);
		errorView = null;
	}
}
