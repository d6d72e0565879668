/*
 * Callback through which a view holder reports an item view model whose value changed.
 */
package ru.melritra.pandoranav.view.adapter.component;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public interface ItemViewListener {
    void onValueChanged(ItemViewModel itemViewModel);
}
