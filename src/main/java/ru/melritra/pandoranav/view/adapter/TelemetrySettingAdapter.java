/*
 * Shows telemetry setting items of several kinds, each supplying its view type through
 * typeFactory. That int is inflated as a layout resource and then used again to pick the holder.
 * Each holder receives the ItemViewListener held at the moment it is created, so
 * setSettingListener must be called before the list creates its rows. Holders made earlier keep
 * the old listener, or null.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.melritra.pandoranav.view.adapter.component.ItemViewListener;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.RecyclerAdapter;

public class TelemetrySettingAdapter extends RecyclerAdapter<ItemViewModel, AbstractItemViewHolder> {

    @NonNull
    public TypeFactory typeFactory = new TypeFactoryForList();

    /**
     * Read only when a holder is created in onCreateViewHolder, not when it is bound.
     */
    private ItemViewListener settingListener;

    @Inject
    public TelemetrySettingAdapter(Activity context) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        AbstractItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The listener is attached once per holder, and that holder keeps it across every row it
        // is later bound to.
        holder.setListener(settingListener);
        return holder;
    }

    @Override
    public void onViewRecycled(AbstractItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(AbstractItemViewHolder holder) {
        // Returning false lets RecyclerView discard a view with transient state instead of reusing
        // it.
        return false;
    }

    public void setSettingListener(ItemViewListener settingListener) {
        this.settingListener = settingListener;
    }
}
