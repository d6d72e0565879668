/*
 * Displays a StringItemBaseModel as a title and value pair of text views, both rewritten on every
 * bind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.StringItemBaseModel;

public class StringViewHolder extends AbstractItemViewHolder<StringItemBaseModel> {
    public static final int LAYOUT = R.layout.view_string_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.value)
    public TextView value;

    public StringViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(StringItemBaseModel element) {
        // bind sets only the two texts and attaches no listeners, so the row is read-only.
        title.setText(element.getTitle());
        value.setText(element.getValue());
    }
}
