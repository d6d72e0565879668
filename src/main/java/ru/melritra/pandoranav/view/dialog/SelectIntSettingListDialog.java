/*
 * A bottom sheet fragment that offers a single-choice list of items and reports the checked item
 * when the user presses OK. Each item pairs a string resource title with an int value. Taps only
 * move valuePos; the listener is called once, from the OK button, with the item at valuePos and
 * its index.
 */
package ru.melritra.pandoranav.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import ru.melritra.pandoranav.R;

public class SelectIntSettingListDialog extends BottomSheetDialogFragment {

    private List<DialogSelectIntItem> items;
    private int valuePos;
    private String title;
    private OnItemSelectedListener listener;

    /**
     * Mutable pair of a string resource id, shown as the row text, and the int value handed back
     * to the listener.
     */
    public static class DialogSelectIntItem {

        private int titleRes;
        private int value;

        public DialogSelectIntItem(int titleRes, int value) {
            this.titleRes = titleRes;
            this.value = value;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getValue() {
            return value;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(DialogSelectIntItem item, int position);
    }

    private String[] getItemTitlesArray() {
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            // getString resolves through the fragment's context, so this needs the fragment
            // attached, as it is when onCreateDialog runs.
            titles[i] = getString(items.get(i).getTitleRes());
        }
        return titles;
    }

    public static SelectIntSettingListDialog newInstance(String title, List<DialogSelectIntItem> items, int pos, OnItemSelectedListener callback) {
        SelectIntSettingListDialog dialogFragm = new SelectIntSettingListDialog();
        dialogFragm.listener = callback;
        dialogFragm.valuePos = pos;
        dialogFragm.items = items;
        dialogFragm.title = title;
        return dialogFragm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] titles = getItemTitlesArray();
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(getActivity());

        // Standard AlertDialog buttons close the dialog after their handler, so the empty Cancel
        // handler simply closes it without a callback.
        singleChoiceDialog.setTitle(title)
                .setPositiveButton(R.string.text_button_ok, (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    // With a start pos of -1 no row is checked, and OK without a tap reports
                    // nothing. For example, items with values 5 and 10 and pos 1 report the item
                    // with value 10 at index 1.
                    if (valuePos >= 0 && valuePos < items.size()) {
                        DialogSelectIntItem item = items.get(valuePos);
                        listener.onItemSelected(item, valuePos);
                    }
                })
                .setNegativeButton(R.string.text_button_cancel,  (dialog, id) -> {

                })
                .setSingleChoiceItems(titles, valuePos,  (dialog, which) -> {
                    valuePos = which;
                });

        return singleChoiceDialog.create();
    }
}
