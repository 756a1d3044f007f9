package player.view;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.videoview.AliDisplayView;
import com.cicada.player.utils.Logger;

import strings.StringHelper;

/**
 * Thin wrapper around AliDisplayView that adds a background view with a black background color and
 * tracks the view's measured width/height.
 */
public final class DisplayViewWrapper {

    /**
     * Log tag used only by setBackgroundColor.
     */
    public static final String TAG = "AliDisplayView_".concat(DisplayViewWrapper.class.getSimpleName());
    public final AliDisplayView displayView;
    public View backgroundView = null;

    /**
     * -1 means no layout has been seen yet; ViewSizeListener overwrites both after the first
     * global layout.
     */
    public int lastWidth = -1;
    public int lastHeight = -1;

    /**
     * Constructor for DisplayViewWrapper
     *
     * @param displayView displayView
     */
    public DisplayViewWrapper(AliDisplayView displayView) {
        this.displayView = displayView;

        // set backgroundView
        backgroundView = new View(displayView.getContext());
        // MATCH_PARENT in both directions makes the background cover the whole display view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The background view is added before the colour is set, so setBackgroundColor below
        // reaches both views.
        displayView.addView(backgroundView, layoutParams);
        // default background color is black
        setBackgroundColor(Color.parseColor("#FF000000"));

        // track the view's measured size
        displayView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewSizeListener(this));
    }

    /**
     * Sets the background color of the background view and the display view, logging the change.
     *
     * @param color Color as an integer ex. 0xff00ff00
     */
    void setBackgroundColor(int color) {
        String s = StringHelper.concat("setBackgroundColor ", color);
        Logger.LogLevel level = Logger.LogLevel.AF_LOG_LEVEL_INFO;
        // Logging needs three conditions: the current level is not NONE, it is at or above INFO,
        // and the logger is enabled.
        Logger.LogLevel currentLevel = Logger.getInstance(Logger.sContext).getCurrentLogLevel();
        boolean enabled = Logger.getInstance(Logger.sContext).isEnableConsoleLog();
        if (currentLevel != Logger.LogLevel.AF_LOG_LEVEL_NONE && currentLevel.getValue() >= level.getValue() && enabled) {
            // The level is fixed at INFO, so only the default branch runs and the message goes to
            // Log.i.
            switch (level) {
                case AF_LOG_LEVEL_TRACE:
                    Log.v(TAG, s);
                    break;
                case AF_LOG_LEVEL_DEBUG:
                    Log.d(TAG, s);
                    break;
                default:
                    Log.i(TAG, s);
                    break;
            }
        }
        // Null check because backgroundView is a public mutable field that may be cleared.
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(color);
        }
        displayView.setBackgroundColor(color);
    }

}
