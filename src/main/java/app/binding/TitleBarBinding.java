package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentenia.zhinongassistant.view.TitleBarLayout;

import t0.a_2;

/**
 * <h2>TitleBarBinding</h2>
 *
 */
public final class TitleBarBinding implements a_2 {
    /**
     * Root view returned by getRoot; the other fields are children found inside it.
     */
    public final ConstraintLayout root;
    public final View divider;
    public final TitleBarLayout titleBar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameters must be given in this exact order; all are stored as passed, with no null checks.
     */
    public TitleBarBinding(
            ConstraintLayout root,
            View divider,
            TitleBarLayout titleBar,
            TextView titleText,
            TextView subtitleText
    ) {
        this.root = root;
        this.divider = divider;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
