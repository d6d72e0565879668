/*
 * Toggle row holding an id, a title and its boolean on state; @Data gives accessors and equality,
 * and type asks TypeFactory for the view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class SwitchItemBaseModel implements ItemViewModel {
    private int id;
    private String title;
    private boolean value;

    public SwitchItemBaseModel(int id, String title, boolean value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
