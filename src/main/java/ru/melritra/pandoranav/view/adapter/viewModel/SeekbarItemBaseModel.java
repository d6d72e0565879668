/*
 * Slider row holding a title, bounds, current progress and a units label.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class SeekbarItemBaseModel implements ItemViewModel {
    private int id;
    private String title;
    private int maxValue;
    private int minValue;
    private int progress;
    private String units;

    /**
     * Arguments run max before min, and nothing checks that progress lies between them, so min 0,
     * max 100, progress 150 is stored as given.
     */
    public SeekbarItemBaseModel(int id, String title, int maxValue, int minValue, int progress, String units) {
        this.id = id;
        this.title = title;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.progress = progress;
        this.units = units;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
