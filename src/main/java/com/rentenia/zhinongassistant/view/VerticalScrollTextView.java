/*
 * A text view that scrolls its own content upward in a loop, like a ticker. startScroll starts a
 * self-posting runnable on the view's message queue. Each tick moves the content down by speed
 * pixels and then posts the next tick delay milliseconds later. Once the scroll passes the top of
 * the last line, it jumps back to the top. stopScroll sets a flag that makes the next tick end the
 * loop.
 */
package com.rentenia.zhinongassistant.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class VerticalScrollTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * With these defaults the scroll moves 1 pixel every 30 ms, which is about 33 pixels per
     * second.
     */
    private int speed = 1;
    private int delay = 30;
    private boolean stop = false;

    public VerticalScrollTextView(Context context) {
        super(context);
    }

    public VerticalScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startScroll() {
        stop = false;
        // Any pending tick is removed before posting, so calling startScroll again does not run
        // two loops at double speed.
        removeCallbacks(scrollRunnable);
        post(scrollRunnable);
    }

    public void stopScroll() {
        stop = true;
    }

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (stop) return;

            int x = getScrollX();
            int y = getScrollY();
            scrollTo(x, y + speed);

            int lineHeight = getLineHeight();
            // For example, 5 lines of 40 px give a limit of 160. With a single line the limit is
            // 0, so every tick snaps straight back to the top.
            int maxScrollHeight = (getLineCount() - 1) * lineHeight;

            // 滚到最后一行后回到顶部
            if (getScrollY() >= maxScrollHeight) {
                scrollTo(getScrollX(), 0);
            }

            // The next tick is scheduled only when the flag was clear at the top of run, so after
            // stopScroll the loop ends on its next tick.
            postDelayed(this, delay);
        }
    };
}
