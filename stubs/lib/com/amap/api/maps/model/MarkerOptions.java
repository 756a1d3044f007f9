/* Stand-in for AMap's com.amap.api.maps.model.MarkerOptions (see com.amap.api.maps.MapView). */
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    public final MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public final MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public final MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public final MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSnippet() {
        return snippet;
    }

    public final BitmapDescriptor getIcon() {
        return icon;
    }

    public final float getAnchorU() {
        return anchorU;
    }

    public final float getAnchorV() {
        return anchorV;
    }
}
