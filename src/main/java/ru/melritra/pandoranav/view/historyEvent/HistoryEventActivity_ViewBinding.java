/*
 * Binds HistoryEventActivity's text views and its click handler to the views under a root view.
 * The one-argument constructor uses the window's decor view as that root. The second constructor
 * runs the base binding first, then looks up each view by id and fails if one is missing or has
 * the wrong type. unbind clears these fields and the click listener before the base bindings, and
 * it throws on a second call.
 */
package ru.melritra.pandoranav.view.historyEvent;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.base.view.BaseLceActivity_ViewBinding;

public class HistoryEventActivity_ViewBinding extends BaseLceActivity_ViewBinding {
  private HistoryEventActivity target;

  private View view7f090139;

  public HistoryEventActivity_ViewBinding(HistoryEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryEventActivity_ViewBinding(final HistoryEventActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", AppCompatTextView.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.speedText, "field 'speedText'", AppCompatTextView.class);
    target.tempText = Utils.findRequiredViewAsType(source, R.id.tempText, "field 'tempText'", AppCompatTextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", AppCompatTextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationText'", AppCompatTextView.class);
    target.coordText = Utils.findRequiredViewAsType(source, R.id.coordText, "field 'coordText'", AppCompatTextView.class);
    // The R.id.location view is kept in a field so unbind can remove its listener; the debouncing
    // listener passes clicks to onFocus.
    view = Utils.findRequiredView(source, R.id.location, "method 'onFocus'");
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFocus();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryEventActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.speedText = null;
    target.tempText = null;
    target.typeText = null;
    target.locationText = null;
    target.coordText = null;

    view7f090139.setOnClickListener(null);
    view7f090139 = null;

    super.unbind();
  }
}
