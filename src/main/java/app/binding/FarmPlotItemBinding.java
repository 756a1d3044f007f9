package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.view.MarqueeTextView;

/**
 * <h2>FarmPlotItemBinding</h2>
 * Binding of list_mode_recycler_item, one plot row of the list mode. FarmPlotAdapter looks the
 * views up itself and hands them over in this order.
 */
public final class FarmPlotItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The clickable row; the same view as root.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView picture;
    public final View splitLine;
    public final TextView countdownText;
    public final TextView addressText;
    public final TextView nameText;
    public final TextView batchText;
    public final TextView plantText;
    public final TextView areaText;
    public final TextView managerText;
    /**
     * The greenhouse or weather-station readings, scrolling when too long.
     */
    public final MarqueeTextView infoText;

    /**
     * The twelve views are stored as given, with no null check. The same view goes in as both root
     * and rootLayout. Most arguments are TextViews, so a wrong order compiles and runs but puts
     * e.g. the address in the name field.
     */
    public FarmPlotItemBinding(ConstraintLayout root, ConstraintLayout rootLayout, ImageView picture, View splitLine,
                               TextView countdownText, TextView addressText, TextView nameText, TextView batchText,
                               TextView plantText, TextView areaText, TextView managerText, MarqueeTextView infoText) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.picture = picture;
        this.splitLine = splitLine;
        this.countdownText = countdownText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.batchText = batchText;
        this.plantText = plantText;
        this.areaText = areaText;
        this.managerText = managerText;
        this.infoText = infoText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
