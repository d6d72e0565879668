/*
 * Connects the six views of an InRhmViewHolder to its public fields by id when constructed, and
 * clears them again on unbind. As a ButterKnife Unbinder, it allows unbind only once per instance.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class InRhmViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private InRhmViewHolder target;

    public InRhmViewHolder_ViewBinding(
            InRhmViewHolder target,
            View source
    ) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from source or
        // the view has another type, so the layout must contain all six ids.
        target.inputPolarityTitle = Utils.findRequiredViewAsType(source, R.id.inputPolarityTitle, "field 'inputPolarityTitle'", TextView.class);
        target.inputPolaritySwitchValue = Utils.findRequiredViewAsType(source, R.id.inputPolaritySwitchValue, "field 'inputPolaritySwitchValue'", TextView.class);
        target.inputPolaritySwitchCompat = Utils.findRequiredViewAsType(source, R.id.inputPolaritySwitchCompat, "field 'inputPolaritySwitchCompat'", SwitchCompat.class);
        target.inputTypeLayoutTitle = Utils.findRequiredViewAsType(source, R.id.inputTypeLayoutTitle, "field 'inputTypeLayoutTitle'", TextView.class);
        // The field inputTypeLayoutSwitchValue is filled from the view whose id is
        // inputTypeSwitchValue.
        target.inputTypeLayoutSwitchValue = Utils.findRequiredViewAsType(source, R.id.inputTypeSwitchValue, "field 'inputTypeLayoutSwitchValue'", TextView.class);
        target.inputTypeSwitchCompat = Utils.findRequiredViewAsType(source, R.id.inputTypeSwitchCompat, "field 'inputTypeSwitchCompat'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before clearing lets the method null both the reference and
        // the holder's views; a second call finds null and throws.
        InRhmViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputPolarityTitle = null;
        target.inputPolaritySwitchValue = null;
        target.inputPolaritySwitchCompat = null;
        target.inputTypeLayoutTitle = null;
        target.inputTypeLayoutSwitchValue = null;
        target.inputTypeSwitchCompat = null;
    }
}
