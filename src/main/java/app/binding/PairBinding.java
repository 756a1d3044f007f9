/*
 * Pairs a ConstraintLayout with one TextView inside it. Only the constructor fills the fields, and
 * getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>PairBinding</h2>
 *
 */
public final class PairBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The only child view kept.
     */
    public final TextView textView;

    public PairBinding(
            ConstraintLayout root,
            TextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
