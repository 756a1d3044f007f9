/*
 * Routes clicks by kind to static helpers of the video detail and web message screens, casting
 * target to the activity that kind expects. Only kinds 2 and 3 act, and other kinds ignore the
 * click.
 */
package listeners;

import android.view.View;

import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;

/**
 * Click listener that dispatches on kind to screen actions.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                VideoDetailActivity.enterFullscreen((VideoDetailActivity) target);
                break;
            case 3:
                // Unlike kind 2, this passes the clicked view on to the helper.
                WebViewMessageActivity.openMessageAlarm((WebViewMessageActivity) target, view);
                break;
        }
    }

}
