/*
 * Lists setting items of mixed kinds in a RecyclerView, with no click handling. Each item names
 * its view type through typeFactory. That same int is passed to inflate as a layout resource and
 * then handed back to typeFactory to pick the matching holder, so every type value must be a valid
 * layout id.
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

public class BtSettingAdapter extends RecyclerAdapter<ItemViewModel, AbstractItemViewHolder> {

    @NonNull
    public TypeFactory typeFactory = new TypeFactoryForList();

    @Inject
    public BtSettingAdapter(Activity context) {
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
        // viewType is the value getItemViewType returned for the item, used here directly as the
        // layout id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.createViewHolder(view, viewType);
    }

    @Override
    public void onViewRecycled(AbstractItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Returning false tells RecyclerView not to reuse a view that still has transient state, so
     * that view is dropped rather than recycled.
     */
    @Override
    public boolean onFailedToRecycleView(AbstractItemViewHolder holder) {
        return false;
    }

}
