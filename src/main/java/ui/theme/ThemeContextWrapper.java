package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Helpers that wrap a view's context so a materialThemeOverlay style and the view's own theme
 * attribute take effect.
 */
public final class ThemeContextWrapper {

    public static final int[] overlayAttrs = {
            android.R.attr.theme,
            R.attr.theme,
    };

    public static final int[] themeAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the context in a themed context when a materialThemeOverlay is set.
     *
     * @param context This Context will be wrapped if it should be themed.
     * @param attrs The AttributeSet that defined the {@code theme} attribute.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *     resource that supplies default values for the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that supplies default values for
     *     the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not
     *     look for defaults.
     * @return A ContextThemeWrapper for the input Context
     */
    public static Context wrapContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Check if this theme overlay should be applied based on the materialThemeOverlay attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs, defStyleAttr, defStyleRes);
        // 0 means materialThemeOverlay is not set in the attributes, the default style or the
        // theme.
        int themeResourceId = a.getResourceId(0, 0);

        a.recycle();

        // Skip when there is no overlay, or when the context is already a ContextThemeWrapper for
        // the same style, so repeated wrapping never stacks it twice.
        boolean shouldApplyOverlay =
                themeResourceId != 0
                && !(context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeResourceId);

        if (!shouldApplyOverlay) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResourceId);

        // Check the android:theme attribute to get its value. Create a new theme and apply its
        // android:theme attribute value on top of it.
        a = context.obtainStyledAttributes(attrs, overlayAttrs);
        int androidThemeId = a.getResourceId(0, 0);
        int appCompatThemeId = a.getResourceId(1, 0);
        a.recycle();

        // android:theme wins; the second theme attribute is used only when android:theme is 0.
        androidThemeId = androidThemeId == 0 ? appCompatThemeId : androidThemeId;

        if (androidThemeId != 0) {
            // Applied after the overlay with force true, so the view's own theme overrides overlay
            // values.
            themedContext.getTheme().applyStyle(androidThemeId, true);
        }
        return themedContext;
    }
}
