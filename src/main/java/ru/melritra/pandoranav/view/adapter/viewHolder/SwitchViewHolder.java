/*
 * Row holder that pairs a title with a StickySwitch for a SwitchItemBaseModel.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import io.ghyeok.stickyswitch.widget.StickySwitch;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.SwitchItemBaseModel;

public class SwitchViewHolder extends AbstractItemViewHolder<SwitchItemBaseModel> {
    public static final int LAYOUT = R.layout.view_switch_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.stickySwitch)
    public StickySwitch stickySwitch;


    public SwitchViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final SwitchItemBaseModel element) {
        title.setText(element.getTitle());
    }
}
