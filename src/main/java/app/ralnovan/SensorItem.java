package app.ralnovan;

/**
 * One reading of a greenhouse or weather station as SensorDataFragment lists it: label, value,
 * unit, icon and 过高/过低 flag, plus the device it links to (shown in the time view) and the ids the
 * equipment-control page needs.
 */
public final class SensorItem {
    public final String name;
    public final String value;
    public final String unit;
    public final int iconRes;
    public final String status;
    /**
     * Name of the device that controls this reading, e.g. "放风机"; "无" when there is none.
     */
    public final String deviceName;
    /**
     * This is the plot the reading belongs to, and it is passed on to the equipment-control page.
     */
    public final int plotId;
    /**
     * The plot's control value; null or "0" hides the device link.
     */
    public final String control;
    /**
     * equipmentId, number and channelNo are kept only for the equipment-control page.
     */
    public final String equipmentId;
    public final String number;
    public final String channelNo;

    /**
     * Values are stored as given, nulls included. The fields are final, so an item never changes
     * after it is built.
     */
    public SensorItem(String name, String value, String unit, int iconRes, String status, String deviceName,
                      int plotId, String control, String equipmentId, String number, String channelNo) {
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.iconRes = iconRes;
        this.status = status;
        this.deviceName = deviceName;
        this.plotId = plotId;
        this.control = control;
        this.equipmentId = equipmentId;
        this.number = number;
        this.channelNo = channelNo;
    }
}
