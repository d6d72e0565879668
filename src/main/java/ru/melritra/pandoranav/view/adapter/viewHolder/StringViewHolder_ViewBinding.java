/*
 * Attaches the title and value TextViews of StringViewHolder from its layout and detaches them on
 * unbind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class StringViewHolder_ViewBinding implements Unbinder {
    private StringViewHolder target;

    public StringViewHolder_ViewBinding(StringViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Both ids are required, and if either is missing construction fails with an exception
        // naming the field.
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    }

    @Override
    public void unbind() {
        StringViewHolder target = this.target;
        // This guards against unbinding twice, because target is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.value = null;
    }
}
