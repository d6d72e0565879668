/*
 * Shows a device balance, held as raw bytes, as text in a simple alert dialog with one cancel
 * button. createInstance stores the bytes in the fragment arguments. onCreateDialog reads them
 * back, decodes them with ArrayUtils.bytesToUTF8String and puts the result in a single TextView.
 * The cancel button goes through closeDialog, and showDialog adds the fragment to the activity's
 * support fragment manager under TAG.
 */
package ru.melritra.pandoranav.view.ble.mainSettings.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.util.ArrayUtils;

public class BalanceDialogFragment extends DialogFragment implements BalanceMvpView {

    public final static String TAG = BalanceDialogFragment.class.getSimpleName();
    /**
     * Reloaded from the arguments on every onCreateDialog, so it always mirrors what
     * createInstance stored.
     */
    private byte[] balance;

    private final static String BALANCE_TAG = "balance";

    /**
     * The balance goes into the arguments, so the dialog text survives the fragment being rebuilt
     * after rotation or a process restore.
     */
    public static BalanceDialogFragment createInstance(byte[] balance) {
        BalanceDialogFragment fragment = new BalanceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putByteArray(BALANCE_TAG, balance);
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
        // getArguments is dereferenced directly, so the arguments bundle must exist. A null
        // balance array inside it is tolerated further down.
        balance = getArguments().getByteArray(BALANCE_TAG);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // The text view is built in code with wrap-content size rather than inflated from a layout
        // resource.
        TextView balanceTextView = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        balanceTextView.setLayoutParams(layoutParams);

        builder.setView(balanceTextView)
                .setTitle(R.string.text_dialog_balance);

        // With a null balance the text stays empty, but the dialog still opens with its title and
        // cancel button.
        if (balance != null) {
            balanceTextView.setText(ArrayUtils.bytesToUTF8String(balance));
        }
        // The lambda ignores its dialog and button-index arguments, so cancelling only dismisses
        // the fragment.
        builder.setNegativeButton(getString(R.string.text_button_cancel), (di, i) -> {
            closeDialog();
        });
        return builder.create();
    }

    @Override
    public void showDialog(AppCompatActivity activity) {
        // TAG is this class's simple name, so the shown fragment can be found again by that tag in
        // the same manager.
        show(activity.getSupportFragmentManager(), TAG);
    }
}
