package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.col._3sl.q4_2;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>HeaderBinding</h2>
 *
 */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;

    public HeaderBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    /**
     * The given view itself becomes both root and content layout, so it must be a ConstraintLayout
     * or the cast throws.
     */
    public static HeaderBinding bind(View view) {
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // Holds the ID being checked, so the exception below can name the first view that is
        // missing.
        int id = 2131362187;
        ImageView imageView = (ImageView) q4_2.u0(2131362187, view);
        if (imageView != null) {
            id = 2131362199;
            // These two children are only checked for presence and are not stored in the binding.
            if ((ImageView) q4_2.u0(2131362199, view) != null) {
                id = 2131362617;
                if ((TextView) q4_2.u0(2131362617, view) != null) {

                    return new HeaderBinding(contentLayout, contentLayout, imageView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown when any required child is absent; the message includes its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
