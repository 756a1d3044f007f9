/*
 * Maps animation progress onto a table of values spaced evenly over 0..1, where step is the gap
 * between adjacent entries.
 */
package app.ui.interpolator;

import android.view.animation.Interpolator;

import util.InterpolationUtil;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    /**
     * values needs at least two entries so that step and the index pair are defined.
     */
    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Inputs outside 0..1 clamp to 0 or 1. Otherwise index is capped at length-2 so that
        // index+1 exists. For example, 5 values give step 0.25, and input 0.6 gives index 2 and
        // fraction 0.4, passed with values[2] and values[3] to InterpolationUtil.interpolate.
        return input >= 1.0f ? 1.0f : input <= 0.0f ? 0.0f : 
            InterpolationUtil.interpolate(values[Math.min((int) (input * (values.length - 1)), values.length - 2) + 1], 
            values[Math.min((int) (input * (values.length - 1)), values.length - 2)], 
            (input - (Math.min((int) (input * (values.length - 1)), values.length - 2) * step)) / step, 
            values[Math.min((int) (input * (values.length - 1)), values.length - 2)]);
    }
}
