/*
 * Shows one setting entry as a title and an image, both taken from a SettingViewModel each time
 * bind runs.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingViewModel;

public class SettingViewHolder extends AbstractItemViewHolder<SettingViewModel> {

    public static final int LAYOUT = R.layout.view_setting_item;

    @BindView(R.id.settingTitle)
    public TextView settingTitle;
    @BindView(R.id.settingImage)
    public ImageView settingImage;

    public SettingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SettingViewModel element) {
        settingTitle.setText(element.getTitleId());
        // The drawable from getImage is applied directly, and a null drawable leaves the ImageView
        // empty.
        settingImage.setImageDrawable(element.getImage());
    }
}
