/*
 * Handles a marker tap by showing the fragment's requesting indicator and loading data for the id
 * held in the marker's snippet. Returning true consumes the tap, so the map skips its default
 * marker-click behavior.
 */
package adapter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public final class MarkerClickListener implements AMap.OnMarkerClickListener {
    public final ParkMapFragment.PlotListObserver owner;

    public MarkerClickListener(ParkMapFragment.PlotListObserver owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        ParkMapFragment fragment = this.owner.fragment;
        fragment.showRequesting();
        ParkMapFragment.loadRalnoVan(fragment, marker.getSnippet());
        return true;
    }
}
