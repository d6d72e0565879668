/*
 * Describes a divider row by id, height in dp and background colour resource id; @Data gives
 * accessors and value equality, and type lets TypeFactory choose the view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class HorizontalDividerViewModel implements ItemViewModel {
    private int id;
    private float heightDp;
    private int backColorResId;

    public HorizontalDividerViewModel(int id, float heightDp, int backColorResId) {
        this.id = id;
        this.heightDp = heightDp;
        this.backColorResId = backColorResId;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
