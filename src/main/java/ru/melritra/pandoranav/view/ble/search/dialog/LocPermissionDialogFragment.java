/*
 * Shows a message about location access and, on confirmation, starts the runtime permission
 * request for the host activity. The result comes back to that activity's permission callback
 * under REQUEST_LOCATION_CODE, not to this fragment. Instances must be made with createInstance,
 * so that showDialog has an activity whose fragment manager can host the dialog.
 */
package ru.melritra.pandoranav.view.ble.search.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.util.Constants;

/**
 * Asks the user about location access. OK passes both fine and coarse location with
 * REQUEST_LOCATION_CODE to ActivityCompat and closes. Cancel just closes.
 */
public class LocPermissionDialogFragment extends DialogFragment implements LocPermissionMvpView {

    public static final String TAG = DeviceInfoMvpView.class.getSimpleName();
    /**
     * Only createInstance sets this, and showDialog dereferences it without a check.
     */
    private FragmentActivity activity;
    private static final String DEVICE_TAG = "device";

    public static LocPermissionDialogFragment createInstance(FragmentActivity activity) {
        LocPermissionDialogFragment fragment = new LocPermissionDialogFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getString(R.string.text_permission_location))
                .setPositiveButton(getString(R.string.text_button_ok), (dialog, id) -> {
                    // The request is issued on the host activity, so that activity's result
                    // handler must check REQUEST_LOCATION_CODE to pick up the answer.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,}, Constants.REQUEST_LOCATION_CODE);

                    // Closing right after the request only removes this dialog; the system
                    // permission prompt is shown separately.
                    closeDialog();
                })
                .setNegativeButton(getString(R.string.text_button_cancel), (dialog, id) -> closeDialog());

        return builder.create();
    }

    @Override
    public void showDialog() {
        // No arguments are stored, because the dialog's content is fixed.
        show(activity.getSupportFragmentManager(), TAG);
    }
}
