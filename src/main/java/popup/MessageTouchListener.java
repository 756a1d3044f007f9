package popup;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Records where a row was pressed, so that its long-press menu opens at that point.
 */
public final class MessageTouchListener implements View.OnTouchListener {
    public final MenuPopup.MessageMenuInfo menu;

    public MessageTouchListener(MenuPopup.MessageMenuInfo menu) {
        this.menu = menu;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the down event is recorded, in raw screen coordinates, since a long press opens
        // where the finger went down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            menu.popupInfo.touchPoint = new PointF(event.getRawX(), event.getRawY());
        }
        // The touch is not consumed, so click and long click still reach the row.
        return false;
    }
}
