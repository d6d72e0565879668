/*
 * Row pairing a title with a string value under an id; @Data gives accessors and field-based
 * equals, and type defers to TypeFactory.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class StringItemBaseModel implements ItemViewModel {
    private int id;
    private String title;
    private String value;

    public StringItemBaseModel(int id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
