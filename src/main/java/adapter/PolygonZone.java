package adapter;

import com.amap.api.maps.model.Polygon;

/**
 * 用于保存 Polygon 和对应业务ID
 */
public final class PolygonZone {
    /**
     * Ties a drawn polygon to its business id and name. The tap handler treats the name "1"
     * specially.
     */
    public final int zoneId;
    public final String zoneName;
    public final Polygon polygon;

    public PolygonZone(int id, String name, Polygon polygon) {
        this.zoneId = id;
        this.zoneName = name;
        this.polygon = polygon;
    }
}
