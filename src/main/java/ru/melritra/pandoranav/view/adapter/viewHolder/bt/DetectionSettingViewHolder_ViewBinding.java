/*
 * Connects the title, value, minimum, maximum and seek bar views of a detection setting row to the
 * matching fields of a DetectionSettingViewHolder. Each view is found through a Butter Knife
 * lookup by resource id, which throws, naming the field, when a view is missing or of another
 * class. Calling unbind clears the holder reference and then those five fields, and a second call
 * throws.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class DetectionSettingViewHolder_ViewBinding implements Unbinder {
  private DetectionSettingViewHolder target;

  public DetectionSettingViewHolder_ViewBinding(DetectionSettingViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    // The layout ids min and max feed the fields minValue and maxValue.
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min, "field 'minValue'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxValue'", TextView.class);
    target.valueBar = Utils.findRequiredViewAsType(source, R.id.valueBar, "field 'valueBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    DetectionSettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.minValue = null;
    target.maxValue = null;
    target.valueBar = null;
  }
}
