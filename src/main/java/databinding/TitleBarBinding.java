/*
 * Plain holder for the title bar's child views: left and right image buttons and texts, a more
 * button, an update icon, a message prompt icon with its number label, and the title text. There
 * is no inflate or bind method, so the caller supplies every view through the constructor. getRoot
 * returns root, which is a separate field from titleBarLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>TitleBarBinding</h2>
 * Binds the title bar's own layout (title_bar_layout), inflated by TitleBarLayout.
 */
public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton leftImg;
    public final ImageButton rightImg;
    public final ImageButton rightMoreImg;
    public final ImageView updateImg;
    /**
     * Distinct from root in this class; both fields refer to the same view only if the caller
     * passes it twice.
     */
    public final ConstraintLayout titleBarLayout;
    public final TextView leftTextView;
    public final ImageView messagePromptImg;
    /**
     * Number label kept beside messagePromptImg; this class sets neither.
     */
    public final TextView messagePromptNumberText;
    public final TextView rightTextView;
    public final TextView titleTextView;

    public TitleBarBinding(ConstraintLayout root, ImageButton leftImg, ImageButton rightImg, ImageButton rightMoreImg,
                           ImageView updateImg, ConstraintLayout titleBarLayout, TextView leftTextView,
                           ImageView messagePromptImg, TextView messagePromptNumberText, TextView rightTextView,
                           TextView titleTextView) {
        this.root = root;
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.rightMoreImg = rightMoreImg;
        this.updateImg = updateImg;
        this.titleBarLayout = titleBarLayout;
        this.leftTextView = leftTextView;
        this.messagePromptImg = messagePromptImg;
        this.messagePromptNumberText = messagePromptNumberText;
        this.rightTextView = rightTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
