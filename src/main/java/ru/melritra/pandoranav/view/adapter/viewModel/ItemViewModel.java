/*
 * Common contract for list rows: an id for each row and a view type chosen by TypeFactory.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import ru.melritra.pandoranav.view.adapter.TypeFactory;

public interface ItemViewModel {
    int getId();

    int type(TypeFactory typeFactory);
}
