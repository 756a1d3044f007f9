/*
 * Holds the views of the message centre screen as final fields, each set once by the constructor,
 * so callers can reach every view directly. getRoot() hands back the outer ConstraintLayout given
 * as the first constructor argument.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.HeaderBinding;

import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_message_alarm: the message centre, one row per message type.
 */
public final class ActivityMessageAlarmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** layoutLongPressed: the "long press a row" tip. */
    public final HeaderBinding header;
    public final View divider;
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout supplies the pull-to-refresh gesture for this screen.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TitleBarLayout titleBar;
    /** tvNoData. */
    public final TextView emptyView;

    /**
     * Arguments are stored as given with no null check, so a missing view only shows up when its
     * field is used.
     */
    public ActivityMessageAlarmBinding(ConstraintLayout rootView, HeaderBinding header, View divider,
                                       RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                       TitleBarLayout titleBar, TextView emptyView) {
        this.rootView = rootView;
        this.header = header;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.emptyView = emptyView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
