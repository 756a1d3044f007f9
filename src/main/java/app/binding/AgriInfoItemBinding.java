/*
 * Holds the views of one agricultural-information row so callers reach them through typed fields
 * instead of repeated lookups. The caller finds the views and passes them to the constructor,
 * which only stores them. getRoot returns the row's root layout to satisfy the ViewBinding
 * contract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * <h2>AgriInfoItemBinding</h2>
 * Binding of layout_zhinongservice_agricultural_information_item, one agricultural-information row.
 */
public final class AgriInfoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView coverCard;
    /**
     * The clickable row; the same view as root.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView coverImage;
    public final View divider;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView countText;

    /**
     * Stores each argument exactly as given with no checks, so a null passed here stays null in
     * its field.
     */
    public AgriInfoItemBinding(
            ConstraintLayout root,
            MaterialCardView coverCard,
            ConstraintLayout contentLayout,
            ImageView coverImage,
            View divider,
            TextView dateText,
            TextView titleText,
            TextView typeText,
            TextView countText
    ) {
        this.root = root;
        this.coverCard = coverCard;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.divider = divider;
        this.dateText = dateText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.countText = countText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
