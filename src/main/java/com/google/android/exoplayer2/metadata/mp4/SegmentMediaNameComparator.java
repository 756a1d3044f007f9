/*
 * Compares values in one of four ways chosen by mode: slow-motion segments, picked media by time
 * added, strings from their fifth character on, or plain string order. Each case casts both
 * arguments to its own type.
 */
package com.google.android.exoplayer2.metadata.mp4;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

public final class SegmentMediaNameComparator implements Comparator {
    public final int mode;

    public SegmentMediaNameComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                // Defers to the segment comparator that orders by start, then end, then divisor.
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 1:
                // SortUtils' added-time order: newest first.
                return Long.compare(((LocalMedia) right).getDateAddedTime(), ((LocalMedia) left).getDateAddedTime());
            case 2:
                String name = (String) left;
                String otherName = (String) right;
                // The loop stops at the shorter string's length.
                int min = Math.min(name.length(), otherName.length());
                // Compare from index 4 on, skipping the four-character prefix.
                for (int i = 4; i < min; i++) {
                    char nameChar = name.charAt(i);
                    char otherChar = otherName.charAt(i);
                    if (nameChar != otherChar) {
                        return nameChar < otherChar ? -1 : 1;
                    }
                }
                // When every compared character matches, the shorter string sorts first. For
                // example, "abcdX1" against "wxyzX12" matches on "X1", and 6 < 7 returns -1.
                // Strings of five characters or fewer skip the loop and are ordered by length
                // alone.
                int length = name.length();
                int otherLength = otherName.length();
                if (length == otherLength) {
                    return 0;
                }
                return length < otherLength ? -1 : 1;
            default:
                // Any other mode uses natural String order over the whole string.
                return ((String) left).compareTo((String) right);
        }
    }
}
