package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>SensorDataBinding</h2>
 * Binding of fragment_warm_zone, one greenhouse or weather-station page of the plot details: the
 * reading grid and the "device abnormal" entry.
 */
public final class SensorDataBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so the whole page, grid included, scrolls as one. getRoot
     * returns it.
     */
    public final NestedScrollView root;
    public final ConstraintLayout equipmentDetailLayout;
    public final RecyclerView recyclerView;

    /**
     * Stored as passed, with no null checks.
     */
    public SensorDataBinding(NestedScrollView root, ConstraintLayout equipmentDetailLayout, RecyclerView recyclerView) {
        this.root = root;
        this.equipmentDetailLayout = equipmentDetailLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
