package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;
import java.util.List;

/**
 * Mode 0 orders text selections, 1 video selections, any other value compares VideoTrackInfo via
 * b.
 */
public final class a_2 implements Comparator {
    public final int a;

    public a_2(int mode) {
        this.a = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.a) {
            case 0:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) left, (List) right);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) left, (List) right);
            default:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) left, (DefaultTrackSelector.VideoTrackInfo) right);
        }
    }
}
