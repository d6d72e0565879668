/*
 * Heading row for a settings screen holding an id and title text; @Data supplies accessors and
 * equality, and type defers to TypeFactory.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class SettingMainTitleViewModel implements ItemViewModel {
  private int id;
  private String title;

    public SettingMainTitleViewModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
