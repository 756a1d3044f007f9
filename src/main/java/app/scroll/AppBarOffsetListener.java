package app.scroll;

import com.google.android.material.appbar.AppBarLayout;

import listeners.OffsetHolder;

import state.ScrollState;

public final class AppBarOffsetListener implements AppBarLayout.h_2 {
    public final OffsetHolder holder;

    public AppBarOffsetListener(OffsetHolder offsetHolder) {
        this.holder = offsetHolder;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and -totalScrollRange when fully collapsed. With a
        // zero range, both flags become true.
        int reachedTop = verticalOffset >= 0 ? 1 : 0;
        int reachedBottom = verticalOffset + appBarLayout.getTotalScrollRange() <= 0 ? 1 : 0;
        ((ScrollState) holder).atTop = reachedTop != 0;
        ((ScrollState) holder).atBottom = reachedBottom != 0;
    }
}
