/*
 * Links the row holder's title, two switches and number label to views in the item layout found by
 * id, and clears them again on unbind. findRequiredViewAsType throws, naming the field, if a view
 * is missing or has the wrong type.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class TelephoneSettingWithBalanceViewHolder_ViewBinding implements Unbinder {
    private TelephoneSettingWithBalanceViewHolder target;

    public TelephoneSettingWithBalanceViewHolder_ViewBinding(TelephoneSettingWithBalanceViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.posSwitch = Utils.findRequiredViewAsType(source, R.id.posSwitch, "field 'posSwitch'", SwitchCompat.class);
        target.balanceSwitch = Utils.findRequiredViewAsType(source, R.id.balanceSwitch, "field 'balanceSwitch'", SwitchCompat.class);
        // The number field is bound to the view with id value.
        target.number = Utils.findRequiredViewAsType(source, R.id.value, "field 'number'", TextView.class);
    }

    @Override
    public void unbind() {
        TelephoneSettingWithBalanceViewHolder target = this.target;
        // Unbind can run only once, because target is set to null below and a second call reaches
        // this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.posSwitch = null;
        target.balanceSwitch = null;
        target.number = null;
    }
}
