/*
 * Carries the id, title and editable text of one list row; type passes this to TypeFactory, whose
 * overload for this class picks the row's view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class EditItemBaseModel implements ItemViewModel {
    private int id;
    private String title;
    private String value;

    public EditItemBaseModel(int id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
