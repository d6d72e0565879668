/*
 * Plain heading row with an id and text; its fields are public besides the @Data accessors, and
 * type defers to TypeFactory.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class TitleViewModel implements ItemViewModel {
    public int id;
    public String title;

    public TitleViewModel(int id, String title) {
        this.id=id;
        this.title = title;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
