/*
 * Row holder for IndentationViewModel items on a fixed layout; bind changes nothing, so the row
 * shows only what the layout defines.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.IndentationViewModel;

public class IndicationViewHolder extends AbstractItemViewHolder<IndentationViewModel> {
    public static final int LAYOUT = R.layout.view_indication_item;

    public IndicationViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(IndentationViewModel element) {

    }
}
