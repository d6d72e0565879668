/*
 * Shows history entries in a RecyclerView list and reports taps to a listener set through
 * setOnItem. getItemViewType still asks each item for a type through typeFactory, but
 * onCreateViewHolder ignores that value, so every row gets the same layout and a
 * BleHistoryOsmViewHolder. Binding hands the item at the given position to the holder's bind.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewHolder.bt.BleHistoryOsmViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.history.HistoryItemModel;
import ru.melritra.pandoranav.view.base.view.RecyclerAdapter;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

public class BtHistoryAdapter extends RecyclerAdapter<HistoryItemModel, AbstractItemViewHolder> {

    /**
     * Public and non-null so callers can swap the factory; each item is asked for its view type
     * through it.
     */
    @NonNull
    public TypeFactory typeFactory = new TypeFactoryForList();
    /**
     * Null until setOnItem is called, and taps are dropped while it is null.
     */
    private OnItemClick onItem;

    @Inject
    public BtHistoryAdapter(Activity context) {
        super(context);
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bt_history_osm_item, parent, false);
        BleHistoryOsmViewHolder holder = new BleHistoryOsmViewHolder(view);
        // The position is read when the tap happens, not when the holder is created, because the
        // holder is reused for other rows. NO_POSITION means the row is being removed or laid out,
        // so the tap is ignored. For a tap on the third row the listener gets 2 and items.get(2).
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == NO_POSITION) return;
            if (onItem == null) return;
            onItem.onItemClick(position, items.get(position));
        });

        return holder;
    }

    public void setOnItem(OnItemClick onItem) {
        this.onItem = onItem;
    }

    public interface OnItemClick {
        void onItemClick(int position, HistoryItemModel item);
    }
}
