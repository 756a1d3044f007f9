package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of message_list_recycler_item: one message, with the "new / history" divider above it.
 */
public final class MessageListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** clDetail: the message card. */
    public final ConstraintLayout actionLayout;
    /** clSign: the "new / history" divider. */
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    /** line1: rule under the type and time. */
    public final View divider;
    /** line2: rule above the detail link, hidden with it. */
    public final View arrowIcon;
    public final TextView contentView;
    /** tvDetail: "查看详情". */
    public final TextView actionBadge;
    /** tvNew: text of the divider. */
    public final TextView titleView;
    public final TextView timeView;
    /** tvTitle: icon and name of the type. */
    public final TextView typeText;

    public MessageListItemBinding(ConstraintLayout rootView, ConstraintLayout actionLayout, ConstraintLayout rootLayout,
                                  ImageView iconView, View divider, View arrowIcon, TextView contentView,
                                  TextView actionBadge, TextView titleView, TextView timeView, TextView typeText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.contentView = contentView;
        this.actionBadge = actionBadge;
        this.titleView = titleView;
        this.timeView = timeView;
        this.typeText = typeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
