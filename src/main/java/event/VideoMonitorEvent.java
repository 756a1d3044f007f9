package event;

/**
 * Posted by the monitoring page to show or hide the camera list of a plot.
 */
public class VideoMonitorEvent {
    /**
     * All final; show alone decides between showing and hiding for this plot.
     */
    public final int plotId;
    public final String vector;
    public final boolean show;

    public VideoMonitorEvent(int plotId, String vector, boolean show) {
        this.plotId = plotId;
        this.vector = vector;
        this.show = show;
    }
}
