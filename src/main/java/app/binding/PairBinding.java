package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import t0.a_2;

/**
 * <h2>PairBinding</h2>
 *
 */
public final class PairBinding implements a_2 {
    /**
     * Root view returned by getRoot; the text view is a child of it.
     */
    public final ConstraintLayout root;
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
