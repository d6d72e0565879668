/*
 * General list adapter for items that choose their own layout through typeFactory; it reports row
 * taps to an OnItemClickListener. getItemViewType returns the item's type, and onCreateViewHolder
 * inflates that value as a layout resource and asks typeFactory for the holder. onBindViewHolder
 * passes the item at the position to bind. Taps are caught on each row's root view.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.RecyclerAdapter;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

public class DefaultAdapter extends RecyclerAdapter<ItemViewModel, AbstractItemViewHolder> {

    @NonNull
    public TypeFactory typeFactory = new TypeFactoryForList();

    /**
     * Set through setOnItemClick, and taps are ignored while it is null.
     */
    private OnItemClickListener onItemClick;

    @Inject
    public DefaultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type(typeFactory);
    }

    @Override
    public void onBindViewHolder(AbstractItemViewHolder holder, int position) {
        holder.bind(items.get(position));

    }

    @Override
    public AbstractItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final AbstractItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The position is looked up when the tap happens because holders move between rows. A tap
        // during removal yields NO_POSITION and is skipped; otherwise the listener gets the
        // current index and the item at it.
        view.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p == NO_POSITION) return;
            if (onItemClick == null) return;
            onItemClick.onItemClick(p, items.get(p));
        });
        return holder;
    }

    @Override
    public void onViewRecycled(AbstractItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(AbstractItemViewHolder holder) {
        // Returning false means a view stuck with transient state is discarded instead of reused.
        return false;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ItemViewModel viewModel);
    }
}
