/*
 * Divider row whose height and background come from the model. bind changes only the properties
 * the model sets and otherwise leaves the container as it was.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.adapter.viewModel.HorizontalDividerViewModel;

public class HorizontalDividerViewHolder extends AbstractItemViewHolder<HorizontalDividerViewModel> {

    public static final int LAYOUT = R.layout.view_horizontal_divider_item;

    @BindView(R.id.container)
    public RelativeLayout container;

    public HorizontalDividerViewHolder(View itemView) {
        super(itemView);
    }

    public static HorizontalDividerViewHolder create(ViewGroup viewGroup) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching, so RecyclerView can add the view itself.
        final View view = inflater.inflate(R.layout.view_horizontal_divider_item, viewGroup, false);
        return new HorizontalDividerViewHolder(view);
    }

    @Override
    public void bind(HorizontalDividerViewModel model) {
        // if set height - update view height
        if (model.getHeightDp() != 0.0F) {
            // The cast needs the container's parent to be a RelativeLayout; any other parent gives
            // a ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // The height in dp is converted to pixels through UiUtils before it is applied.
            layoutParams.height = UiUtils.getInstance().dpToPx(container.getContext(), model.getHeightDp());
            // Setting the params back makes the view run a new layout pass with the new height.
            container.setLayoutParams(layoutParams);
        }

        // A zero resource id means no color was given, so the background is left as it is.
        if (model.getBackColorResId() != 0) {
            container.setBackgroundResource(model.getBackColorResId());
        }
    }
}
