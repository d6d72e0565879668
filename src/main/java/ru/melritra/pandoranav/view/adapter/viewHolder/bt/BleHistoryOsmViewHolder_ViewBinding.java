/*
 * Connects the views of an inflated history row to the fields of a BleHistoryOsmViewHolder and
 * later releases them. The constructor looks up each of the six views by resource id and type
 * through Butter Knife. Butter Knife throws, quoting the field name in its message, when a view is
 * missing or of another class. Calling unbind drops the holder reference before clearing the
 * fields, so it works once per binding and throws on any further call.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ui.timeline.RoundTimelineView;

public class BleHistoryOsmViewHolder_ViewBinding implements Unbinder {
  private BleHistoryOsmViewHolder target;

  public BleHistoryOsmViewHolder_ViewBinding(BleHistoryOsmViewHolder target, View source) {
    this.target = target;

    target.tracker = Utils.findRequiredViewAsType(source, R.id.tracker, "field 'tracker'", RoundTimelineView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.speedText, "field 'speedText'", AppCompatTextView.class);
    target.tempText = Utils.findRequiredViewAsType(source, R.id.tempText, "field 'tempText'", AppCompatTextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BleHistoryOsmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tracker = null;
    target.time = null;
    target.date = null;
    target.speedText = null;
    target.tempText = null;
    target.mMapView = null;
  }
}
