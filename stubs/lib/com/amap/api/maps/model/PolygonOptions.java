/* Stand-in for AMap's com.amap.api.maps.model.PolygonOptions (see com.amap.api.maps.MapView). */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float strokeWidth = 10;
    private int strokeColor = 0xff000000;
    private int fillColor = 0xff000000;

    public final PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public final PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public final PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public final PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public final List<LatLng> getPoints() {
        return points;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final int getFillColor() {
        return fillColor;
    }
}
