package adapter;

/**
 * One guide page: its picture, its text and whether it is the last page, which shows the button
 * that enters the app.
 */
public final class GuideItem {
    /**
     * Android resource ids: imageRes a drawable, textRes a string.
     */
    public final int imageRes;
    public final int textRes;
    public final boolean last;

    public GuideItem(int imageRes, int textRes, boolean last) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.last = last;
    }
}
