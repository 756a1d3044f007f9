/*
 * Holds paints, a path and color shades for drawing shadows. setBaseColor derives three alpha
 * levels of one color and applies the darkest to spotPaint. The static arrays pair color slots
 * with stop positions: three each for shadowColors and four each for ambientColors.
 */
package app.ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] shadowColors;
    public static final float[] shadowPositions;
    public static final int[] ambientColors;
    public static final float[] ambientPositions;
    public final Paint blurPaint;
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public int darkColor;
    public int lightColor;
    public final Paint spotPaint;
    public final Path shadowPath;
    public int midColor;

    public ShadowRenderer() {
        this.shadowPath = new Path();
        this.clearPaint = new Paint();
        this.spotPaint = new Paint();
        // spotPaint must already exist here, because setBaseColor sets its color.
        setBaseColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        this.blurPaint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's dither flag and fill style.
        this.cornerPaint = new Paint(this.blurPaint);
    }

    public void setBaseColor(int color) {
        // Alpha is on a scale of 255. With black, darkColor is 0x44000000, midColor is 0x14000000
        // and lightColor is fully transparent.
        this.darkColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.lightColor = ColorUtils.setAlphaComponent(color, 0);
        this.spotPaint.setColor(this.darkColor);
    }

    static {
        // The color arrays start zero-filled, which is fully transparent.
        shadowColors = new int[3];
        shadowPositions = new float[]{0.0f, 0.5f, 1.0f};
        ambientColors = new int[4];
        ambientPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }
}
