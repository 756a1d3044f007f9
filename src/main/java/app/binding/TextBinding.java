/*
 * Pairs a ConstraintLayout with one TextView. Only the constructor fills the fields, and getRoot
 * returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>TextBinding</h2>
 *
 */
public final class TextBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The single text child kept.
     */
    public final TextView text;

    public TextBinding(
            ConstraintLayout root,
            TextView text
    ) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
