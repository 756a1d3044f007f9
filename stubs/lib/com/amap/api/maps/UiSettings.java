/* Stand-in for AMap's com.amap.api.maps.UiSettings (see MapView): keeps the setting, shows nothing. */
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public final boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
