package event;

/**
 * Posted when a province is picked in the province popup.
 */
public class ProvinceSelectedEvent {
    /**
     * Final, so name and code stay paired once the event is built.
     */
    public final String provinceName;
    public final String provinceCode;

    public ProvinceSelectedEvent(String provinceName, String provinceCode) {
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
    }
}
