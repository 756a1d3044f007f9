package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

/**
 * Mode 0 orders audio selections, 1 compares VideoTrackInfo via a, any other value compares
 * Integer values through DefaultTrackSelector.a.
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
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) left, (List) right);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) left, (DefaultTrackSelector.VideoTrackInfo) right);
            default:
                return DefaultTrackSelector.a((Integer) left, (Integer) right);
        }
    }
}
