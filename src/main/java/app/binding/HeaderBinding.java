/*
 * Binds an existing header view whose own root is the content ConstraintLayout. bind checks that
 * three child IDs are present before building the binding, and keeps only the close ImageView of
 * the three. getRoot returns the same layout that contentLayout holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentenia.zhinongassistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

    public static HeaderBinding bind(View view) {
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // id always names the view that is being checked, so a failed lookup reports exactly that
        // ID. For example, if ivClose exists but ivLongPress does not, id is R.id.ivLongPress when
        // the exception is thrown.
        int id = R.id.ivClose;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivClose);
        if (imageView != null) {
            id = R.id.ivLongPress;
            // The long-press image and text are only checked for presence and are not stored.
            if (ViewBindings.findChildViewById(view, R.id.ivLongPress) != null) {
                id = R.id.tvLongPress;
                if (ViewBindings.findChildViewById(view, R.id.tvLongPress) != null) {

                    // The same view goes into both rootLayout and contentLayout.
                    return new HeaderBinding(contentLayout, contentLayout, imageView);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
