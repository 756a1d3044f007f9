package com.google.android.material.datepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's row binding of layout_intelligent_monitor_item (one camera of MonitorVideoAdapter),
 * placed in this package by the shrinker.
 */
public final class b_2 implements ViewBinding {
    /** The row root. */
    public final ConstraintLayout a;
    /** cardView. */
    public final MaterialCardView b;
    /** llVideoInfo. */
    public final LinearLayout c;
    /** player. */
    public final StandardGSYVideoPlayer d;
    /** tvDetail: opens the camera's detail screen. */
    public final TextView e;
    /** tvEquipmentNo. */
    public final TextView f;
    /** tvMonitorName. */
    public final TextView g;
    /** tvTime. */
    public final TextView h;

    public b_2(ConstraintLayout a, MaterialCardView b, LinearLayout c, StandardGSYVideoPlayer d, TextView e,
               TextView f, TextView g, TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final View getRoot() {
        return a;
    }
}
