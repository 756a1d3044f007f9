package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>ItemParkBinding</h2>
 * Binding of switch_campus_recycler_item, one park row of the park switch popup.
 */
public final class ItemParkBinding implements ViewBinding {
    /**
     * The whole park row; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * This view shows the park name.
     */
    public final TextView nameView;

    public ItemParkBinding(ConstraintLayout root, TextView nameView) {
        this.root = root;
        this.nameView = nameView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
