/*
 * Stand-in for AMap's com.amap.api.maps.AMap (see MapView). It draws nothing: it keeps the camera, the
 * polygons and markers the app adds and the click listeners it sets. performMapClick / performMarkerClick
 * (stand-in only) deliver a click the way the map would.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The polygons on the map (stand-in only; the real map keeps them in its engine). */
    public final List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /**
     * Returns every marker added since the last clear, whatever the camera shows. The real map
     * returns only the markers in view.
     */
    public final List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every polygon and marker. */
    public final void clear() {
        polygons.clear();
        markers.clear();
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Stand-in only: a tap on the map at the given point. */
    public final void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /** Stand-in only: a tap on a marker; like the map, only a clickable marker on the map reports it. */
    public final boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || !marker.isClickable() || !markers.contains(marker)) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }
}
