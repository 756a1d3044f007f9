/*
 * Holds a panel's icon and four text views under a ConstraintLayout root. The fields are set only
 * by the constructor, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>PanelBinding</h2>
 *
 */
public final class PanelBinding implements ViewBinding {
    /**
     * kind only feeds the switch in getRoot, and every value falls to the default branch, so root
     * is returned whatever kind is.
     */
    public final int kind;
    public final ConstraintLayout root;
    /**
     * Icon and texts are kept for callers to fill; getRoot never returns them.
     */
    public final ImageView icon;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView footerText;

    public PanelBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView titleText,
            TextView valueText,
            TextView subtitleText,
            TextView footerText,
            int kind
    ) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return switch (kind) {
            default -> root;
        };
    }
}
