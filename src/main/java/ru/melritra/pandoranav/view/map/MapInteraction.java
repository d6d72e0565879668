/*
 * Declares what callers can ask of a map implementation. This covers drawing markers by id, adding
 * lines and shapes, moving the camera, tracking zoom, touch and focus state, and registering a
 * MapEvent listener for callbacks.
 */
package ru.melritra.pandoranav.view.map;

import android.graphics.drawable.Drawable;

import java.util.List;

import ru.melritra.pandoranav.model.LatLng;

public interface MapInteraction {
    void drawMarker(int id, Drawable icon, String text, LatLng point,
            boolean centred, float rotation, boolean dragable);
    void removeMarker(int id);
    void addPolygon(int lineColor, int fillColor, int width, List<LatLng> points);
    void addPolyline(int color, int width, List<LatLng> simplifiedGpsPoints);
    void addCircle(int lineColor, int fillColor, int width, LatLng point, int radius);
    boolean isMapTouched();
    void setMapTouched(boolean isMapTouched);
    void setEventListener(MapEvent listener);
    void setPointOfView(boolean centered, int padding, double zoom, LatLng... points);
    double getZoom();
    void setZoom(double zoom);
    void removeCircle();
    void clear();
    void setMapType(int type);
    void setFocus(boolean isFocused);

    /**
     * These callbacks go from the map back to its user, and OsmMapFragment passes to onMarkerClick
     * the id that was given to drawMarker.
     */
    interface MapEvent {
        void onCenterButtonClicked();
        void onMarkerClick(int id);
        void onMyLocation(LatLng point);
    }
}
