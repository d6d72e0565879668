/*
 * Row holder that shows the title of a SettingMainTitleViewModel in a single TextView. bind
 * overwrites the text on each call, so a reused row takes the new title.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingMainTitleViewModel;

public class SettingMainTitleViewHolder extends AbstractItemViewHolder<SettingMainTitleViewModel> {
    public static final int LAYOUT = R.layout.view_main_setting_title_item;

    @BindView(R.id.title)
    public TextView title;

    public SettingMainTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SettingMainTitleViewModel element){
        title.setText(element.getTitle());
    }
}
