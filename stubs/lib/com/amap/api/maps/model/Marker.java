/* Stand-in for AMap's com.amap.api.maps.model.Marker (see com.amap.api.maps.MapView): a marker the map keeps. */
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private boolean clickable = true;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public final LatLng getPosition() {
        return options.getPosition();
    }

    public final String getTitle() {
        return options.getTitle();
    }

    public final String getSnippet() {
        return options.getSnippet();
    }

    public final MarkerOptions getOptions() {
        return options;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
