package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

/**
 * A row with a title, an icon (drawable resource id) and a value, shown by BtGpsViewHolder.
 */
@Data
public class BtGpsItemModel implements ItemViewModel {
    private int id;
    private String title;
    private int imageResId;
    private String value;

    public BtGpsItemModel(int id, String title, int imageResId, String value) {
        this.id = id;
        this.title = title;
        this.imageResId = imageResId;
        this.value = value;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
