package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;

/**
 * Modes 0 and 1 compare VideoTrackInfo (private to DefaultTrackSelector, so only the library can),
 * any other value compares Integer values without an order.
 */
public final class VideoTrackComparator implements Comparator {
    public final int mode;

    public VideoTrackComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            // Modes 0 and 1 always throw, so neither can be used to sort.
            case 0:
                throw new UnsupportedOperationException("VideoTrackInfo is private to DefaultTrackSelector");
            case 1:
                throw new UnsupportedOperationException("VideoTrackInfo is private to DefaultTrackSelector");
            // With a stable sort such as List.sort, this keeps the input order unchanged.
            default:
                // DefaultTrackSelector's no-order ordering: every pair is equal.
                return 0;
        }
    }
}
