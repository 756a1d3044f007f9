/*
 * Holds the views of one camera row so callers reach them through fields; the constructor stores
 * the eight references it is given, and getRoot returns the ConstraintLayout passed as root.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's row binding of layout_intelligent_monitor_item (one camera of MonitorVideoAdapter).
 */
public final class LayoutIntelligentMonitorItemBinding implements ViewBinding {
    /** The row root. */
    public final ConstraintLayout root;
    /** cardView. */
    public final MaterialCardView cardView;
    /** llVideoInfo. */
    public final LinearLayout llVideoInfo;
    /** player. */
    public final StandardGSYVideoPlayer player;
    /** tvDetail: opens the camera's detail screen. */
    public final TextView tvDetail;
    /** tvEquipmentNo. */
    public final TextView tvEquipmentNo;
    /** tvMonitorName. */
    public final TextView tvMonitorName;
    /** tvTime. */
    public final TextView tvTime;

    /**
     * Arguments are stored as given, with no lookup or check, so the caller must pass views from
     * the same inflated row; swapping two TextView arguments still compiles but puts text in the
     * wrong view.
     */
    public LayoutIntelligentMonitorItemBinding(ConstraintLayout root, MaterialCardView cardView, LinearLayout llVideoInfo, StandardGSYVideoPlayer player, TextView tvDetail,
               TextView tvEquipmentNo, TextView tvMonitorName, TextView tvTime) {
        this.root = root;
        this.cardView = cardView;
        this.llVideoInfo = llVideoInfo;
        this.player = player;
        this.tvDetail = tvDetail;
        this.tvEquipmentNo = tvEquipmentNo;
        this.tvMonitorName = tvMonitorName;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, not cardView.
        return root;
    }
}
