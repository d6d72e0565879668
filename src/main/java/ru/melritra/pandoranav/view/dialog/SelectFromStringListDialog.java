/*
 * A dialog fragment that lists strings; tapping one reports its text and index to
 * OnValueSetListener and closes the dialog. newInstance stores the values, title, start index and
 * callback, and onCreateDialog builds the list from them. A delivered ServiceStateEvent also
 * closes it.
 */
package ru.melritra.pandoranav.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;

public class SelectFromStringListDialog extends AbstractBottomBluetoothDialog {

    public interface OnValueSetListener {
        void onValueSet(String value, int position);
    }

    private String[] listValues;
    private int pos;
    public OnValueSetListener listener;
    private String title;

    public static SelectFromStringListDialog newInstance(String title, String[] values, int curr_value, OnValueSetListener callback) {
        SelectFromStringListDialog dialogFragm = new SelectFromStringListDialog();
        dialogFragm.listValues = values;
        dialogFragm.title = title;
        dialogFragm.pos = curr_value;
        dialogFragm.listener = callback;
        return dialogFragm;
    }

    @Override
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent e) {
        // Any delivered ServiceStateEvent closes the dialog, whatever the event holds, and no
        // value is reported.
        this.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setCancelable(false);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_string_list, null);
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(dialogView);

        ListView listView = dialogView.findViewById(R.id.listview);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),android.R.layout.simple_list_item_1,listValues);
        listView.setAdapter(adapter);
        // Brings row pos into view; only the click handler decides which value is reported.
        listView.setSelection(pos);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onValueSet(listValues[position], position);
                // The dialog closes only when a listener is set; with none, tapping a row leaves
                // it open until Cancel.
                getDialog().dismiss();
            }
        });
        dialogBuilder
                .setNegativeButton(R.string.text_button_cancel, (dialog, id) -> dialog.dismiss());
        return dialogBuilder.create();
    }
}
