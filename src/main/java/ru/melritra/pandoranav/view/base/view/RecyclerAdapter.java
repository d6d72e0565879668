package ru.melritra.pandoranav.view.base.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base. It keeps the rows in items and the context the adapter was made with;
 * subclasses create and bind the view holders.
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list itself, not a copy, so changes to it show in the adapter.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Appends the given items after the existing ones and redraws the whole list.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
