/*
 * Builds an alert dialog that describes one found Bluetooth device. showDialog stores the device
 * in the fragment arguments and shows the fragment through the activity's fragment manager.
 * onCreateDialog then reads the device back, maps it to a display model, and fills the title and
 * the address, mode and bond fields. The Cancel button dismisses the dialog through closeDialog.
 */
package ru.melritra.pandoranav.view.ble.search.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.model.DeviceInfoModel;
import ru.melritra.pandoranav.model.FoundDeviceModel;
import ru.melritra.pandoranav.model.mapper.DeviceInfoMapper;

public class DeviceInfoDialogFragment extends DialogFragment implements DeviceInfoMvpView {


    /**
     * Tag under which showDialog registers the fragment with the fragment manager.
     */
    public static final String TAG = DeviceInfoMvpView.class.getSimpleName();
    /**
     * Only createInstance sets this, and showDialog dereferences it, so instances must come from
     * createInstance rather than the bare constructor.
     */
    private FragmentActivity activity;
    private static final String DEVICE_TAG = "device";

    public static DeviceInfoDialogFragment createInstance(FragmentActivity activity) {
        DeviceInfoDialogFragment fragment = new DeviceInfoDialogFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Expects the arguments bundle written by showDialog; if the fragment is shown without it,
        // getArguments returns null here.
        FoundDeviceModel device = (FoundDeviceModel) getArguments().getSerializable(DEVICE_TAG);
        DeviceInfoModel infoModel = new DeviceInfoMapper().mapDirect(device);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Returns no dialog when the arguments carry no device.
        if (device == null) return null;

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_device_info, null);

        TextView macAddress = dialogView.findViewById(R.id.deviceAddress);
        TextView deviceMode = dialogView.findViewById(R.id.text_device_mode);
        TextView mobileBond = dialogView.findViewById(R.id.text_mobile_bond);
        TextView deviceBond = dialogView.findViewById(R.id.text_device_bond);

        builder.setView(dialogView);
        builder.setTitle(infoModel.getName());
        macAddress.setText(infoModel.getMacAddress());
        deviceMode.setText(infoModel.getOperationMode());
        mobileBond.setText(infoModel.getMobileContext());
        deviceBond.setText(infoModel.getRemoteContext());

        // Cancel is the only button, and it dismisses through closeDialog.
        builder.setNegativeButton(getString(R.string.text_button_cancel),
                (dialog, id) -> closeDialog());

        return builder.create();
    }

    @Override
    public void showDialog(FoundDeviceModel deviceModel) {
        // The arguments must be set before show, because onCreateDialog reads the device from them
        // when it builds the dialog.
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_TAG, deviceModel);
        setArguments(bundle);
        show(activity.getSupportFragmentManager(), TAG);
    }
}
