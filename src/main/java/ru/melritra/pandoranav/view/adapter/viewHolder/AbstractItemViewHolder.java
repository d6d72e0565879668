/*
 * Base view holder that binds its annotated view fields with ButterKnife at construction and
 * leaves each subclass to fill them from a typed view model in bind.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ru.melritra.pandoranav.view.adapter.component.ItemViewListener;

public abstract class AbstractItemViewHolder<T> extends RecyclerView.ViewHolder {

    public StringBuilder stringBuilder;

    public ItemViewListener listener;

    public AbstractItemViewHolder(View itemView) {
        super(itemView);
        stringBuilder = new StringBuilder();
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(final T viewModel);

    /**
     * Empties the shared builder and shrinks its capacity, so a subclass can build fresh text on
     * each bind.
     */
    public void clearStringBuilder() {
        stringBuilder.setLength(0);
        stringBuilder.trimToSize();
    }

    public void setListener(ItemViewListener listener) {
        this.listener = listener;
    }
}
