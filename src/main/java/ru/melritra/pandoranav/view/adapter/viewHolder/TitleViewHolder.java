/*
 * Shows the title of a TitleViewModel in one TextView. create inflates LAYOUT into the parent
 * without attaching it and wraps the result, and bind sets the text.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.TitleViewModel;

public class TitleViewHolder extends AbstractItemViewHolder<TitleViewModel> {
    public static final int LAYOUT = R.layout.view_title_item;

    @BindView(R.id.title)
    public TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This factory inflates LAYOUT itself, so callers need to pass only the parent.
     */
    public static TitleViewHolder create(ViewGroup parent){
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LAYOUT, parent, false));
    }

    @Override
    public void bind(TitleViewModel element){
        title.setText(element.getTitle());
    }
}
