/*
 * Blank spacer row identified only by its id; type asks TypeFactory for the view type matching
 * this class.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class IndentationViewModel implements ItemViewModel {
    private int id;
    public IndentationViewModel(int id) {
        this.id=id;
    }
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
