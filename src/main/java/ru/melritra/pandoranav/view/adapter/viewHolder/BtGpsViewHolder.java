/*
 * View holder for a row with a title, an icon and a value; bind copies the model's three fields
 * into the views that ButterKnife bound.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.BtGpsItemModel;

public class BtGpsViewHolder extends AbstractItemViewHolder<BtGpsItemModel> {

    /**
     * Layout resource this holder expects; it must contain views with the title, image and value
     * ids.
     */
    public static final int LAYOUT = R.layout.view_bt_gps_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.value)
    public TextView value;

    public BtGpsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BtGpsItemModel model) {
        title.setText(model.getTitle());
        image.setImageResource(model.getImageResId());
        value.setText(model.getValue());
    }
}
