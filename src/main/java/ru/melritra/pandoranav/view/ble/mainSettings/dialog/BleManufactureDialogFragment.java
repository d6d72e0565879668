/*
 * Presents a device's manufacturing record in a dialog inflated from dialog_ble_manufacture. The
 * BleManufacture object travels through the fragment arguments as a Serializable. onCreateDialog
 * reads it back, turns its byte-array fields into strings, formats its production and compile
 * times, and fills seven text views. Cancel calls closeDialog, and showDialog adds the fragment to
 * the activity's support fragment manager under TAG.
 */
package ru.melritra.pandoranav.view.ble.mainSettings.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.view.ble.search.dialog.DeviceInfoMvpView;

public class BleManufactureDialogFragment extends DialogFragment implements BleManufactureMvpView {

    /**
     * The tag value is DeviceInfoMvpView's simple name, not this class's name, so any
     * fragment-manager lookup for this dialog must use this constant.
     */
    public final static String TAG = DeviceInfoMvpView.class.getSimpleName();

    private BleManufacture manufacture;
    private final static String DEVICE_TAG = "device";

    /**
     * One formatter per fragment, printing day-month-year and then hours:minutes:seconds on a
     * 24-hour clock.
     */
    private SimpleDateFormat currentTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    /**
     * onCreateDialog reads the manufacture from the arguments without a null check, so the
     * fragment must come from here with a non-null manufacture. The arguments survive the
     * fragment being rebuilt after rotation or a process restore.
     */
    public static BleManufactureDialogFragment createInstance(BleManufacture manufacture) {
        BleManufactureDialogFragment fragment = new BleManufactureDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_TAG, manufacture);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void closeDialog() {
        this.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on createInstance having stored a BleManufacture under DEVICE_TAG.
        manufacture = (BleManufacture) getArguments().getSerializable(DEVICE_TAG);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogView = inflater.inflate(R.layout.dialog_ble_manufacture, null);

        // Each id must exist in dialog_ble_manufacture. Otherwise findViewById returns null and
        // the matching setText below throws.
        TextView serialNumber = dialogView.findViewById(R.id.serialNumber);
        TextView firmwareDeviceModel = dialogView.findViewById(R.id.firmwareDeviceModel);
        TextView deviceModel = dialogView.findViewById(R.id.deviceModel);
        TextView productTime = dialogView.findViewById(R.id.productTime);
        TextView loaderVersion = dialogView.findViewById(R.id.loaderVersion);
        TextView baseVersion = dialogView.findViewById(R.id.baseVersion);
        TextView compileTime = dialogView.findViewById(R.id.compileTime);

        builder.setView(dialogView)
                .setTitle(R.string.text_dialog_manufact_data);

        // Serial number, models and versions are byte arrays, decoded with the platform default
        // charset by the String constructor.
        serialNumber.setText(new String(manufacture.getSerialNumber()));
        firmwareDeviceModel.setText(new String(manufacture.getFirmwareDeviceModel()));
        deviceModel.setText(new String(manufacture.getDeviceModel()));

        // DateFormat.format accepts only a Date or a Number of epoch milliseconds; any other type
        // throws IllegalArgumentException.
        productTime.setText(currentTimeFormat.format(manufacture.getProductionTime()));
        loaderVersion.setText(new String(manufacture.getLoaderVersion()));
        baseVersion.setText(new String(manufacture.getBaseVersion()));
        compileTime.setText(currentTimeFormat.format(manufacture.getCompileTime()));

        // Cancel ignores the lambda arguments and only dismisses the fragment.
        builder.setNegativeButton(getString(R.string.text_button_cancel), (di, i) -> {
            closeDialog();
        });
        return builder.create();
    }

    @Override
    public void showDialog(AppCompatActivity activity) {
        // show commits a fragment transaction, so it has to run before the activity saves its
        // instance state.
        show(activity.getSupportFragmentManager(), TAG);
    }
}
