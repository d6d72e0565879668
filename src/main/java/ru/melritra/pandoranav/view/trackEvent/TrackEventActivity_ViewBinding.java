/*
 * Binds the track screen's four header text views and its list to layout views by id, after the
 * base class binds its own views. The same fields are set to null on unbind.
 * findRequiredViewAsType throws if a view is missing or of the wrong type, and the error names the
 * field. unbind may be called only once per binding.
 */
package ru.melritra.pandoranav.view.trackEvent;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_ViewBinding;

public class TrackEventActivity_ViewBinding extends BaseLceActivity_ViewBinding {
  private TrackEventActivity target;

  @UiThread
  public TrackEventActivity_ViewBinding(TrackEventActivity target) {
    // The window's decor view serves as the root for all id lookups, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackEventActivity_ViewBinding(TrackEventActivity target, View source) {
    // The base constructor runs first, so base bindings exist before these are made.
    super(target, source);

    this.target = target;

    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", AppCompatTextView.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.speedText, "field 'speedText'", AppCompatTextView.class);
    target.tempText = Utils.findRequiredViewAsType(source, R.id.tempText, "field 'tempText'", AppCompatTextView.class);
    target.coordText = Utils.findRequiredViewAsType(source, R.id.coordText, "field 'coordText'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackEventActivity target = this.target;
    // target is cleared before the fields, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.speedText = null;
    target.tempText = null;
    target.coordText = null;
    target.recyclerView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
