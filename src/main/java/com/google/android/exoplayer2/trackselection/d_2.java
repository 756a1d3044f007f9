package com.google.android.exoplayer2.trackselection;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Mode 0 orders audio selections, 1 compares VideoTrackInfo (private to DefaultTrackSelector, so
 * only the library can), any other value compares Integer format values.
 */
public final class d_2 implements Comparator {
    public final int a;

    public d_2(int mode) {
        this.a = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.a) {
            case 0:
                // AudioTrackInfo.compareSelections: the best entries compared as Comparable.
                return ((Comparable) Collections.max((List) left)).compareTo(Collections.max((List) right));
            case 1:
                throw new UnsupportedOperationException("VideoTrackInfo is private to DefaultTrackSelector");
            default:
                // DefaultTrackSelector's format-value ordering: NO_VALUE (-1) sorts first.
                int first = (Integer) left;
                int second = (Integer) right;
                return first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second);
        }
    }
}
