/*
 * Pairs a ConstraintLayout with the Banner carousel shown in it. Instances come only from the
 * constructor, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>BannerBinding</h2>
 *
 */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The carousel view; it is not the root.
     */
    public final Banner banner;

    public BannerBinding(
            ConstraintLayout root,
            Banner banner
    ) {
        this.root = root;
        this.banner = banner;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
