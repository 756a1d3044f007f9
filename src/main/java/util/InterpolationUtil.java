package util;

/**
 * Shared arithmetic and string joins of the animation and text code.
 */
public final class InterpolationUtil {

    private InterpolationUtil() {
    }

    /**
     * (end - start) * fraction + offset: a linear blend from start towards end, shifted by offset.
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        // interpolate(10, 2, 0.5f, 2) = 8 * 0.5 + 2 = 6; pass start as offset for a plain blend
        // from start to end.
        return (end - start) * fraction + offset;
    }

    /**
     * Same blend as interpolate, used by the fling easing.
     */
    public static float mix(float end, float start, float fraction, float offset) {
        return interpolate(end, start, fraction, offset);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder's whole text, not only the two parts, and the builder keeps them.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
