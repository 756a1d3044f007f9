package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Mode 0 orders audio selections, 1 compares VideoTrackInfo (private to DefaultTrackSelector, so
 * only the library can), any other value compares Integer format values.
 */
public final class AudioSelectionComparator implements Comparator {
    public final int mode;

    public AudioSelectionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            // Each list must be non-empty; Collections.max throws NoSuchElementException on an
            // empty list.
            case 0:
                // AudioTrackInfo.compareSelections: the best entries compared as Comparable.
                return ((Comparable) Collections.max((List) left)).compareTo(Collections.max((List) right));
            case 1:
                // Mode 1 always throws, so a comparator in this mode can never be used to sort.
                throw new UnsupportedOperationException("VideoTrackInfo is private to DefaultTrackSelector");
            default:
                // DefaultTrackSelector's format-value ordering: NO_VALUE (-1) sorts first.
                int first = (Integer) left;
                int second = (Integer) right;
                // The difference gives the order of real values; for example, 48000 vs 44100 gives
                // 3900.
                return first == Format.NO_VALUE ? (second == Format.NO_VALUE ? 0 : -1) : (second == Format.NO_VALUE ? 1 : first - second);
        }
    }
}
