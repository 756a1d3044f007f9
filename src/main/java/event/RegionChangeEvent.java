package event;

/**
 * Tells the market price lists that the region changed.
 */
public class RegionChangeEvent {
    /**
     * Only the code travels; a list that needs the name must keep it itself.
     */
    public final String provinceCode;

    public RegionChangeEvent(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
