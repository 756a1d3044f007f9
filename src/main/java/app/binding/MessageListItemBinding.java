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
    /**
     * rootView is what getRoot returns. The other ten views are looked up by the caller and stored
     * unchecked.
     */
    public final ConstraintLayout rootView;
    /** clDetail: the message card. */
    public final ConstraintLayout actionLayout;
    /** clSign: the "new / history" divider. */
    public final ConstraintLayout signLayout;
    public final ImageView iconView;
    /** line1: rule under the type and time. */
    public final View divider;
    /** line2: rule above the detail link, hidden with it. */
    public final View detailLine;
    public final TextView contentView;
    /** tvDetail: "查看详情". */
    public final TextView detailText;
    /** tvNew: text of the divider. */
    public final TextView signText;
    public final TextView timeView;
    /** tvTitle: icon and name of the type. */
    public final TextView typeText;

    /**
     * Several parameters share a type: three ConstraintLayouts, two plain Views and four
     * TextViews. A swapped argument still compiles, so they must be passed in the declared order.
     */
    public MessageListItemBinding(ConstraintLayout rootView, ConstraintLayout actionLayout, ConstraintLayout signLayout,
                                  ImageView iconView, View divider, View detailLine, TextView contentView,
                                  TextView detailText, TextView signText, TextView timeView, TextView typeText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.signLayout = signLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.detailLine = detailLine;
        this.contentView = contentView;
        this.detailText = detailText;
        this.signText = signText;
        this.timeView = timeView;
        this.typeText = typeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
