/*
 * Lists track events whose layouts are chosen per item through typeFactory, and reports row taps
 * to an OnItemClick listener with the position and the item. addItems appends to the existing list
 * rather than replacing it, skips null or empty input, and then redraws everything. When creating
 * a view, it inflates the item's type as a layout resource and lets typeFactory build the holder.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.history.TrackItemModel;
import ru.melritra.pandoranav.view.base.view.RecyclerAdapter;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

public class TrackEventAdapter extends RecyclerAdapter<TrackItemModel, AbstractItemViewHolder> {

    @NonNull
    public TypeFactory typeFactory = new TypeFactoryForList();
    private OnItemClick onItem;

    @Inject
    public TrackEventAdapter(Activity context) {
        super(context);
    }

    @Override
    public void addItems(List<TrackItemModel> items) {
        // A null or empty batch returns before the list is touched, so no redraw happens.
        // Appending 3 events to a list of 5 leaves 8 rows.
        if (items == null || items.isEmpty()) return;
        this.items.addAll(items);
        notifyDataSetChanged();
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
        AbstractItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The position is resolved when the tap happens, since the holder may now show a different
        // row. NO_POSITION or a missing listener makes the tap a no-op.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == NO_POSITION) return;
            if (onItem == null) return;
            onItem.onItemClick(position, items.get(position));
        });


        return holder;
    }

    @Override
    public void onViewRecycled(AbstractItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(AbstractItemViewHolder holder) {
        // Returning false makes RecyclerView drop a view with transient state instead of recycling
        // it.
        return false;
    }

    public void setOnItem(OnItemClick onItem) {
        this.onItem = onItem;
    }

    public interface OnItemClick {
        void onItemClick(int position, TrackItemModel item);
    }
}
