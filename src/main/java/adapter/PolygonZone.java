package adapter;

import com.amap.api.maps.model.Polygon;

/**
 * 用于保存 Polygon 和对应业务ID
 */
public final class PolygonZone {
    /**
     * Ties a drawn polygon to its business id and the plot's isMyFlag. The tap handler treats the
     * flag "1" (the user's own plot) specially.
     */
    public final int zoneId;
    public final String isMyFlag;
    public final Polygon polygon;

    public PolygonZone(int id, String isMyFlag, Polygon polygon) {
        this.zoneId = id;
        this.isMyFlag = isMyFlag;
        this.polygon = polygon;
    }
}
