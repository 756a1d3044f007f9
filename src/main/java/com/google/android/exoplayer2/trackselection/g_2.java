package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;

/**
 * Mode 0 compares VideoTrackInfo via a, 1 via b, any other value compares Integer values through
 * DefaultTrackSelector.f.
 */
public final class g_2 implements Comparator {
    public final int a;

    public g_2(int mode) {
        this.a = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.a) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) left, (DefaultTrackSelector.VideoTrackInfo) right);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) left, (DefaultTrackSelector.VideoTrackInfo) right);
            default:
                return DefaultTrackSelector.f((Integer) left, (Integer) right);
        }
    }
}
