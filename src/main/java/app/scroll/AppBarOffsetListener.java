/*
 * Turns AppBarLayout offset changes into the top and bottom flags that a CoordinatorLayoutListener
 * takes.
 */
package app.scroll;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CoordinatorLayoutListener holder;

    public AppBarOffsetListener(CoordinatorLayoutListener offsetHolder) {
        this.holder = offsetHolder;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded. With a scroll range of 200, an offset of -200 makes
        // reachedBottom true, and any offset above -200 makes it false.
        boolean reachedTop = verticalOffset >= 0;
        boolean reachedBottom = verticalOffset + appBarLayout.getTotalScrollRange() <= 0;
        holder.onCoordinatorUpdate(reachedTop, reachedBottom);
    }
}
