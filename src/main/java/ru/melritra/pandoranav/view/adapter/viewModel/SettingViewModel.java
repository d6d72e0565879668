/*
 * Settings entry with an id, a Drawable icon and a title resource id.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import android.graphics.drawable.Drawable;

import lombok.Data;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Data
public class SettingViewModel implements ItemViewModel {
    public int id;
    public Drawable image;
    public int titleId;

    public SettingViewModel(int id, Drawable image, int titleId) {
        this.id = id;
        this.image = image;
        this.titleId = titleId;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
