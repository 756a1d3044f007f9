package state;

/**
 * Whether an apk download is running, so a second update request does not start another one.
 */
public final class DownloadStatus {
    /**
     * volatile makes a change on one thread visible to the others.
     */
    public volatile boolean downloading;

    private DownloadStatus() {
    }

    public static final class Holder {
        /**
         * Created once, on first use of Holder, through class initialisation.
         */
        public static final DownloadStatus INSTANCE = new DownloadStatus();

        private Holder() {
        }
    }
}
