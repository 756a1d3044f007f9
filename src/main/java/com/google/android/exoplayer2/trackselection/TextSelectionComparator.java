package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

/**
 * Mode 0 orders text selections. Mode 1 (video selections) and any other value (VideoTrackInfo)
 * need DefaultTrackSelector's private track types, which only the library itself can compare.
 */
public final class TextSelectionComparator implements Comparator {
    public final int mode;

    public TextSelectionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            // Each list must hold at least one entry, or get(0) throws.
            case 0:
                // TextTrackInfo.compareSelections: the first entries compared as Comparable.
                return ((Comparable) ((List) left).get(0)).compareTo(((List) right).get(0));
            // Modes other than 0 always throw, so only mode 0 can be used to sort.
            case 1:
                throw new UnsupportedOperationException("VideoTrackInfo is private to DefaultTrackSelector");
            default:
                throw new UnsupportedOperationException("VideoTrackInfo is private to DefaultTrackSelector");
        }
    }
}
