package adapter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.rentenia.zhinongassistant.R;

import util.AppHelper;

/**
 * Maps a tap to plot overlays. Every polygon containing the point is handled, so overlapping
 * polygons fire several requests.
 */
public final class MapClickListener implements AMap.OnMapClickListener {
    public final ParkMapFragment.PlotListObserver owner;

    public MapClickListener(ParkMapFragment.PlotListObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onMapClick(LatLng point) {
        ParkMapFragment fragment = this.owner.fragment;

        for (PolygonZone polygonZone : fragment.plotOverlays) {
            if (polygonZone.polygon.contains(point)) {
                // Only zones whose flag is "1" (the user's own plots) fetch plot and equipment data;
                // any other zone shows a fixed string resource.
                if ("1".equals(polygonZone.isMyFlag)) {
                    fragment.showRequesting();
                    ParkMapFragment.loadRalnoVan(fragment, String.valueOf(polygonZone.zoneId));
                } else {
                    AppHelper.showToast(fragment.requireContext(), R.string.list_mode_not_associated_no_permission_operate);
                }
            }
        }
    }
}
