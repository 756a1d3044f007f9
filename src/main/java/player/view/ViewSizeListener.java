package player.view;

import android.view.ViewTreeObserver;

/**
 * A ViewTreeObserver OnGlobalLayoutListener that records the display view's measured size whenever it changes.
 */
public final class ViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DisplayViewWrapper viewWrapper;

    /** constructor
     * @param viewWrapper the wrapper whose size is tracked
     */
    public ViewSizeListener(final DisplayViewWrapper viewWrapper) {
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final void onGlobalLayout() {
        // Reads the size after every layout pass; the cached fields start at -1, so the first pass
        // always stores the real measured size.
        int currentWidth = viewWrapper.displayView.getMeasuredWidth();
        int currentHeight = viewWrapper.displayView.getMeasuredHeight();
        // Either dimension changing counts; nothing else happens here besides updating the cached
        // pair.
        if (currentWidth != viewWrapper.lastWidth || currentHeight != viewWrapper.lastHeight) {
            viewWrapper.lastWidth = currentWidth;
            viewWrapper.lastHeight = currentHeight;
        }
    }
}
