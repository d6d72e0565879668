/*
 * Renders an OpenStreetMap map with osmdroid and implements the app's map contract on it. Callers
 * draw or move markers by id, add polylines, one polygon and one circle, and move the camera.
 * initLayout must run once the MapView is bound and before drawing calls, and the drawing methods
 * return early while mapView is null. Markers, polylines, polygon and circle are kept in fields so
 * later calls update or remove the same overlays. Scroll events and setFocus decide whether
 * drawMarker keeps recentring the camera, and zoom, focus and the scroll baseline are saved across
 * recreation.
 */
package ru.melritra.pandoranav.view.map.osmMap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import icepick.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.CopyrightOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.compass.CompassOverlay;
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.model.LatLng;
import ru.melritra.pandoranav.view.base.view.BaseFragment;
import ru.melritra.pandoranav.view.map.MapInteraction;

public class OsmMapFragment extends BaseFragment implements OsmMvpView, MapListener {

    @BindView(R.id.map)
    public MapView mapView;

    private boolean isMapTouched = false;
    private CopyrightOverlay mCopyrightOverlay;
    private MyLocationNewOverlay myLocationOverlay;
    /**
     * Markers are keyed by the caller's id, so drawMarker can move an existing marker and
     * removeMarker can find it.
     */
    private Map<Integer, Marker> markers = new HashMap<>();
    /**
     * Holds every polyline added so far, so clear can remove them all from the overlays.
     */
    private List<Polyline> polylines = new ArrayList<>();
    /**
     * A single circle and a single polygon overlay are reused by their add calls, and null means
     * that shape is not on the map yet.
     */
    private Polygon circle;
    private Polygon polygon;
    private IMapController mapController;
    private GeoPoint myLocationCache;
    /**
     * Survives recreation, so a restored map keeps its zoom.
     */
    @State
    public double zoom;
    /**
     * Zoom used on a fresh start, and because it equals MAX_ZOOM the map opens fully zoomed in.
     */
    private final double DEFAULT_ZOOM = 18;
    private final double MIN_ZOOM = 4;
    private final double MAX_ZOOM = 18;
    /**
     * Receives marker clicks and may stay null, in which case clicks are dropped.
     */
    public MapInteraction.MapEvent listener;

    /**
     * Last seen scroll position, where 0,0 means no baseline has been recorded yet (see onScroll).
     */
    @State
    public int x;
    @State
    public int y;
    /**
     * While this is true, drawMarker recentres the camera on every marker it draws.
     */
    @State
    public boolean isFocused = true;

    private boolean isRenderCompleted = false;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_osmmap;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_history;
    }


    @Override
    public boolean isMapTouched() {
        return isMapTouched;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // The default applies only on a fresh start, because after a restore the saved zoom keeps
        // the user's level.
        if (savedInstanceState == null) {
            zoom = DEFAULT_ZOOM;
        }

        mapView.setUseDataConnection(true);

        mapView.setTileSource(TileSourceFactory.MAPNIK);
        mCopyrightOverlay = new CopyrightOverlay(this.getContext());
        mapView.getOverlays().add(mCopyrightOverlay);

        mapController = mapView.getController();
        mapView.setMultiTouchControls(true);

        //minimum zoom for OSM standard
        mapView.setMinZoomLevel(MIN_ZOOM);
        //maximum zoom for OSM standard
        mapView.setMaxZoomLevel(MAX_ZOOM);
        // The default or restored zoom is applied after the minimum and maximum levels are set.
        mapController.setZoom(zoom);
        // Zoom and scroll events from the map are delivered to onZoom and onScroll from here on.
        mapView.addMapListener(this);

        //показываем и настраиваем компас
        CompassOverlay mCompassOverlay = new CompassOverlay(this.getContext(), new InternalCompassOrientationProvider(this.getContext()), mapView);
        mCompassOverlay.enableCompass();

        mapView.getOverlays().add(mCompassOverlay);

        //показываем и настраиваем маркер нашего местоположения
        myLocationOverlay =
                new MyLocationNewOverlay(new GpsMyLocationProvider(this.getContext()), mapView);
        // GPS updates start here, and the overlay draws the current position together with its
        // accuracy circle.
        myLocationOverlay.enableMyLocation();
        myLocationOverlay.setDrawAccuracyEnabled(true);
        mapView.getOverlays().add(this.myLocationOverlay);

        // References from any earlier layout are dropped so later calls create new overlays on
        // this MapView.
        markers.clear();
        polylines.clear();
        polygon = null;
        removeCircle();
        setMapType(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The osmdroid configuration is loaded before creation continues, so it is in place when
        // the MapView is inflated later.
        updateStorage(getContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView is null while no view is bound, and otherwise the map follows the fragment's
        // resume and pause.
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    //настраиваем конфигурацию osmdroid
    public void updateStorage(Context context) {
        Configuration.getInstance()
                .load(context,
                        PreferenceManager.getDefaultSharedPreferences(context));
        // The app's package name identifies it to the tile servers.
        Configuration.getInstance().setUserAgentValue(context.getPackageName());
    }

    @Override
    public boolean onZoom(ZoomEvent event) {
        // The user's zoom is stored in the saved field, which drawMarker's recentring reuses.
        setZoom(event.getZoomLevel());
        return false;
    }

    @Override
    public boolean onScroll(ScrollEvent event) {
        // With no baseline yet, this position is recorded without counting as movement.
        if (x == 0 && y == 0) {
            x = event.getX();
            y = event.getY();
            return false;
        }

        // An event at 0,0 resets the baseline instead of being treated as movement.
        if (event.getX() == 0 && event.getY() == 0) {
            x = 0;
            y = 0;
            return false;
        }

        // Any change from the baseline means the user moved the map, for example from a baseline
        // of 120,40 to an event at 130,40, so auto-centring stops.
        if (x != event.getX() || y != event.getY()) {
            x = event.getX();
            y = event.getY();
            isFocused = false;
        }
        return false;
    }

    @Override
    public void setMapTouched(boolean isMapTouched) {
        this.isMapTouched = isMapTouched;
    }

    @Override
    public void setEventListener(MapInteraction.MapEvent eventListener) {
        listener = eventListener;
    }

    @Override
    public void removeMarker(int id) {
        if (mapView == null) return;

        Marker mark = markers.get(id);
        if (mark != null) {
            // The marker is taken off the map before it is forgotten, and the map redraws only if
            // something was removed.
            mark.remove(mapView);
            markers.remove(id);
            mapView.invalidate();
        }
    }

    @Override
    public void drawMarker(final int id, Drawable icon, String text, LatLng point,
            boolean centred, float rotation, boolean dragable) {

        if (mapView == null) return;

        GeoPoint geoPoint = new GeoPoint(point.getLatitude(), point.getLongitude());

        Marker marker = null;

        if (markers.containsKey(id)) {
            marker = markers.get(id);
        }

        // Anchor, text, icon and rotation are set only when a marker is first created, and later
        // calls for the same id only move it.
        if (marker == null) {
            marker = new Marker(mapView);
            // Centred icons anchor at their middle, while others anchor at bottom centre so the
            // icon's tip sits on the point.
            marker.setAnchor(0.5f, centred ? 0.5f : 1f);
            marker.setDraggable(dragable);

            // A titled marker keeps osmdroid's own click handling, while an untitled one reports
            // its id to the listener and consumes the click.
            if (text != null) {
                marker.setTitle(text);
            }
            else {
                marker.setOnMarkerClickListener((marker1, mapView1) -> {
                    if (listener != null) listener.onMarkerClick(id);
                    return true;
                });
            }

            // Falls back to the app's coordinate icon when no icon is given.
            marker.setIcon(icon != null ? icon : ContextCompat.getDrawable(getContext(), R.drawable.ic_coord));

            marker.setRotation(rotation);

            markers.put(id, marker);
            mapView.getOverlays().add(marker);
        }

        marker.setPosition(geoPoint);

        // In follow mode the camera recentres on this point.
        if (isFocused) {
            setPointOfView(true, 10, zoom, point);
        }

        mapView.invalidate();
    }

    @Override
    public void addPolygon(int lineColor, int fillColor, int width, final List<LatLng> points) {
        if (mapView == null) return;

        // Stroke and fill are set only when the polygon is created, and later calls replace just
        // its points.
        if (polygon == null) {
            polygon = new Polygon();
            polygon.setStrokeWidth(width);
            polygon.setStrokeColor(lineColor);
            polygon.setFillColor(fillColor);

            mapView.getOverlays().add(polygon);
        }

        List<GeoPoint> plainPoints = new ArrayList<>();

        for (LatLng point : points) {
            plainPoints.add(new GeoPoint(point.getLatitude(), point.getLongitude()));
        }

        polygon.setPoints(plainPoints);
        mapView.invalidate();
    }

    @Override
    public void addCircle(int lineColor, int fillColor, int width, LatLng center, int radius) {
        if (mapView == null) return;

        if (circle == null) {
            circle = new Polygon();
            circle.setStrokeWidth(width);
            circle.setStrokeColor(lineColor);
            circle.setFillColor(fillColor);

            mapView.getOverlays().add(circle);
        }

        // pointsAsCircle builds a polygon approximating a circle of the given radius in metres
        // around the centre.
        circle.setPoints(Polygon.pointsAsCircle(new GeoPoint(center.getLatitude(), center.getLongitude()), radius));
        mapView.invalidate();
    }

    @Override
    public void addPolyline(int color, int width, final List<LatLng> points) {
        if (mapView == null)  return;

        // Unlike the polygon and the circle, each call here adds another line, and all lines are
        // kept for clear.
        Polyline polyline = new Polyline();
        polyline.setWidth(width);
        polyline.setColor(color);

        List<GeoPoint> plainPoints = new ArrayList<>();

        for (LatLng point : points) {
            plainPoints.add(new GeoPoint(point.getLatitude(), point.getLongitude()));
        }

        polyline.setPoints(plainPoints);
        mapView.getOverlays().add(polyline);
        mapView.invalidate();

        polylines.add(polyline);
    }

    @Override
    public void setMapType(int type) {
    }

    @Override
    public void setPointOfView(final boolean centered, final int padding, double zoom,
            final LatLng... points) {
        // Nothing can move before initLayout has set the controller.
        if (mapController == null) return;

        // Any running camera animation is stopped and jumped to its end so it cannot override the
        // new view.
        mapController.stopAnimation(true);
        // A single point is centred at the fragment's stored zoom field rather than at the zoom
        // argument.
        if (points.length == 1) {
            mapController.setZoom(this.zoom);
            mapController.setCenter(
                    new GeoPoint(points[0].getLatitude(), points[0].getLongitude()));
            return;
        } else {
            ArrayList<GeoPoint> plainPoints = new ArrayList<>();

            for (LatLng point : points) {
                // Null points are skipped in the multi-point case.
                if (point != null) {
                    plainPoints.add(new GeoPoint(point.getLatitude(), point.getLongitude()));
                }
            }

            // The box spans all given points and is fitted to the screen below.
            BoundingBox bb = BoundingBox.fromGeoPoints(plainPoints);

            //пока карта не размечена, её высота нулевая,
            //поэтому ждём окончания разметки
            if (mapView.getScreenRect(null).height() > 0) {
                mapView.zoomToBoundingBox(bb, false);
                mapView.invalidate();
            } else {
                // The box is fitted once after the next layout pass, and then the listener removes
                // itself so later layouts do not refit.
                ViewTreeObserver vto = mapView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.zoomToBoundingBox(bb, false);
                        mapView.invalidate();
                        mapView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        mapView.invalidate();
    }

    @Override
    public void clear() {
        if (mapView == null) return;

        for (Marker marker : markers.values()) {
            marker.remove(mapView);
        }

        for (Polyline polyline : polylines) {
            mapView.getOverlays().remove(polyline);
        }

        if (polygon != null) {
            mapView.getOverlays().remove(polygon);
        }

        // Reset so the next addPolygon creates and styles a fresh polygon.
        polygon = null;
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    @Override
    public void removeCircle() {
        if (mapView == null) return;

        if (circle != null) {
            mapView.getOverlays().remove(circle);
        }

        // The next addCircle creates and styles a new circle.
        circle = null;
    }

    @Override
    public double getZoom() {
        // Reads the current zoom from the map view rather than from the stored field.
        return mapView.getZoomLevelDouble();
    }

    @Override
    public void setZoom(double zoom) {
        this.zoom = zoom;
        // This needs initLayout to have set mapController first.
        mapController.setZoom(zoom);
    }

    @Override
    public void setFocus(boolean isFocused) {
        // Clearing the baseline makes the next scroll record a new one instead of dropping focus
        // straight away.
        if (isFocused) {
            x = 0;
            y = 0;
        }
        this.isFocused = isFocused;
    }
}
