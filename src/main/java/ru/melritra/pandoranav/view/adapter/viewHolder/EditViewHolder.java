/*
 * View holder for an editable row: bind puts the model's title into a label and its value into an
 * EditText.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.EditItemBaseModel;

public class EditViewHolder extends AbstractItemViewHolder<EditItemBaseModel> {

    public static final int LAYOUT = R.layout.view_edit_item;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.value)
    public EditText value;

    public EditViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(EditItemBaseModel model) {
        title.setText(model.getTitle());
        // Setting the text replaces whatever the field showed for a model bound earlier.
        value.setText(model.getValue());
    }
}
