/* Stand-in for AMap's com.amap.api.maps.model.Polygon (see com.amap.api.maps.MapView): an outline the map keeps. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;

    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.getPoints());
    }

    public final List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /** Whether the point lies inside the outline (even-odd rule); an outline of fewer than three points holds none. */
    public final boolean contains(LatLng point) {
        if (point == null || points.size() < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
