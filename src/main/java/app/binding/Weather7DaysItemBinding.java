/*
 * Holds the views of one forecast day as typed fields so the adapter can fill icon, description,
 * air quality, date and temperature without looking them up per bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>Weather7DaysItemBinding</h2>
 * Binding of weather_7_days_recycler_item, one day of the week forecast. WeatherWeekAdapter looks
 * the views up itself and hands them over in this order.
 */
public final class Weather7DaysItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView aqiView;
    public final TextView dateText;
    public final TextView temperatureView;
    /**
     * These three are declared as plain View, not TextView, so setting text on them needs a cast
     * by the caller.
     */
    public final View dayText;
    public final View windDirectionView;
    public final View windScaleView;

    /**
     * All arguments are positional and several share a type, so a swapped TextView or View
     * compiles and only shows up as text in the wrong place.
     */
    public Weather7DaysItemBinding(ConstraintLayout rootView, ImageView iconView, TextView descriptionView,
                                   TextView aqiView, TextView dateText, TextView temperatureView, View dayText,
                                   View windDirectionView, View windScaleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.aqiView = aqiView;
        this.dateText = dateText;
        this.temperatureView = temperatureView;
        this.dayText = dayText;
        this.windDirectionView = windDirectionView;
        this.windScaleView = windScaleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
