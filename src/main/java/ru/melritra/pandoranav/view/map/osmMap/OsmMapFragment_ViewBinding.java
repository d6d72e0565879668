/*
 * Fills the map fragment's mapView field with the view whose id is map, and unbind nulls it again;
 * unbinding a second time throws.
 */
package ru.melritra.pandoranav.view.map.osmMap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.osmdroid.views.MapView;

import ru.melritra.pandoranav.R;

public class OsmMapFragment_ViewBinding implements Unbinder {
  private OsmMapFragment target;

  public OsmMapFragment_ViewBinding(OsmMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    OsmMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
