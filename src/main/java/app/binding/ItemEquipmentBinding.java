package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>ItemEquipmentBinding</h2>
 * Binding of warm_zone_recycler_item, one reading of a greenhouse or weather station: icon, name,
 * value, 过高/过低 flag and the device link.
 */
public final class ItemEquipmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivIcon;
    public final View line;
    public final TextView tvStatus;
    /**
     * The device that controls the reading; tapping it opens the device page.
     */
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvValue;

    /**
     * Stored as given, with no lookup or null check. tvStatus, tvTime, tvTitle and tvValue are all
     * TextViews, so a wrong order compiles and runs but shows the text in the wrong place.
     */
    public ItemEquipmentBinding(ConstraintLayout root, ImageView ivIcon, View line, TextView tvStatus, TextView tvTime,
                                TextView tvTitle, TextView tvValue) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
