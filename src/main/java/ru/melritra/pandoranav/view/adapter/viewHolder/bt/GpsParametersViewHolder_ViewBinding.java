/*
 * Connects ten views of a GPS parameters row to the fields of a GpsParametersViewHolder. The
 * constructor looks each one up by resource id and type through Butter Knife, which throws with
 * the quoted field name when a view is missing or of another class, so the layout must contain all
 * ten. Calling unbind drops the holder reference first and then clears each field; a second call
 * finds the reference null and throws.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;

public class GpsParametersViewHolder_ViewBinding implements Unbinder {
  private GpsParametersViewHolder target;

  public GpsParametersViewHolder_ViewBinding(GpsParametersViewHolder target, View source) {
    this.target = target;

    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.firstTitle, "field 'firstTitle'", TextView.class);
    target.firstValue = Utils.findRequiredViewAsType(source, R.id.firstValue, "field 'firstValue'", TextView.class);
    target.firstDescr = Utils.findRequiredViewAsType(source, R.id.firstDescr, "field 'firstDescr'", TextView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.firstLayout, "field 'firstLayout'", RelativeLayout.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.secondTitle, "field 'secondTitle'", TextView.class);
    target.secondValue = Utils.findRequiredViewAsType(source, R.id.secondValue, "field 'secondValue'", TextView.class);
    // The layout ids min and max feed the fields minValue and maxValue.
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min, "field 'minValue'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max, "field 'maxValue'", TextView.class);
    target.valueBar = Utils.findRequiredViewAsType(source, R.id.valueBar, "field 'valueBar'", SeekBar.class);
    target.secondDescr = Utils.findRequiredViewAsType(source, R.id.secondDescr, "field 'secondDescr'", TextView.class);
  }

  @Override
  public void unbind() {
    GpsParametersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // userGspNumbers is neither bound nor cleared here; the holder fills it in its own
    // constructor.
    target.firstTitle = null;
    target.firstValue = null;
    target.firstDescr = null;
    target.firstLayout = null;
    target.secondTitle = null;
    target.secondValue = null;
    target.minValue = null;
    target.maxValue = null;
    target.valueBar = null;
    target.secondDescr = null;
  }
}
