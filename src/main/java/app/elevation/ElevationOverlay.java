/*
 * Tints a colour to show elevation, using theme values read once in the constructor.
 * compositeOverlay changes a colour only when the overlay attribute is enabled and the colour's
 * opaque form equals the theme surface colour. It layers the overlay colour over that opaque
 * colour by a fraction that grows with elevation, may add a faint accent wash, and then restores
 * the input's original alpha.
 */
package app.elevation;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.R;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlay {

    /**
     * Alpha of the accent wash: 2/100 of 255 is 5.1, which rounds to 5.
     */
    public static final int mixAlpha = (int) Math.round((2 / 100d) * 255d);
    public final boolean enabled;
    public final int elevationColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlay(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // The overlay is enabled only when the attribute resolves to a true boolean, so a missing
        // or non-boolean value leaves it off.
        this.enabled = enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0;
        this.elevationColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        // Zero is the fallback when the attribute is missing, and zero turns off the accent wash
        // below.
        this.accentColor = MaterialColors.getColor(context, com.rentenia.zhinongassistant.R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(float elevation, int color) {
        // Alpha is forced to 255 before the comparison, so a translucent surface colour still
        // qualifies.
        if (enabled && (ColorUtils.setAlphaComponent(color, 255) == surfaceColor)) {
            float fraction = 0.0f;
            // overlay fraction grows with the logarithm of the scaled elevation, capped at 1
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                // Example with density 2 and elevation 8: log1p(4) is about 1.609, times 4.5 is
                // about 7.24, plus 2 is about 9.24, and dividing by 100 gives a fraction of about
                // 0.092.
                fraction = Math.min((((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f), 1.0f);
            }
            int alpha = Color.alpha(color);
            int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), elevationColor, fraction);
            if (fraction > 0.0f && accentColor != 0) {
                blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, mixAlpha), blended);
            }
            // The blend works on the opaque colour, and the caller's alpha is put back only at the
            // end.
            return ColorUtils.setAlphaComponent(blended, alpha);
        }
        return color;
    }
}
