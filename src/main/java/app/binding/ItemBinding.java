/*
 * Wraps a single TextView that serves as the item's root. bind casts the given view and stores it
 * in both text fields, so titleText and valueText refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>ItemBinding</h2>
 *
 */
public final class ItemBinding implements ViewBinding {
    /**
     * index only selects the result of getRoot, and every value, including the 0 that bind passes,
     * yields titleText.
     */
    public final int index;
    public final TextView titleText;
    public final TextView valueText;

    public ItemBinding(
            TextView titleText,
            TextView valueText,
            int index
    ) {
        this.index = index;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static ItemBinding bind(View view) {
        TextView textView = (TextView) view;
        return new ItemBinding(textView, textView, 0);
    }

    @Override
    public final View getRoot() {
        return switch (index) {
            default -> titleText;
        };
    }
}
