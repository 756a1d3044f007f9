package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of message_alarm_recycler_item: one message type in the message centre.
 */
public final class MessageTypeItemBinding implements ViewBinding {
    /**
     * rootView and rootLayout are two separate fields. getRoot returns rootView, not rootLayout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    /** ivCountNoDisturb: plain dot for unread messages of a muted type. */
    public final ImageView dotIcon;
    /** ivNoDisturb: the do-not-disturb mark. */
    public final ImageView muteIcon;
    public final View lineView;
    public final TextView contentView;
    /** tvCountMore: "99+". */
    public final TextView countMoreView;
    /** tvCountNormal: the unread count up to 99. */
    public final TextView countView;
    /** tvLeft: icon and name of the type. */
    public final TextView titleView;
    public final TextView timeView;
    public final TextView summaryView;
    /** tvTop: the pinned mark. */
    public final TextView topBadge;

    /**
     * There are twelve parameters, with six TextViews in a row. Only the types are checked, so
     * swapping two of those compiles and binds the wrong view silently.
     */
    public MessageTypeItemBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ImageView dotIcon,
                                  ImageView muteIcon, View lineView, TextView contentView, TextView countMoreView,
                                  TextView countView, TextView titleView, TextView timeView, TextView summaryView,
                                  TextView topBadge) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.dotIcon = dotIcon;
        this.muteIcon = muteIcon;
        this.lineView = lineView;
        this.contentView = contentView;
        this.countMoreView = countMoreView;
        this.countView = countView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.summaryView = summaryView;
        this.topBadge = topBadge;
    }

    /**
     * Returns rootView as stored, with no null check.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
