/*
 * Stand-in for AMap's com.amap.api.maps.MapView (the served 3dmap 8.0.0 jar needs its native GL engine,
 * which does not run under Robolectric: no map clicks, no projection, onDestroy fails). A plain view that
 * draws nothing; it holds one AMap that keeps what the app adds. A tap on the view is a map click at the
 * camera's target.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here; the real view drives its GL engine through them.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    /** A tap on the map view: a map click at the camera's target, when the camera has one. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (map.getCameraPosition() != null) {
            map.performMapClick(map.getCameraPosition().target);
        }
        return true;
    }
}
