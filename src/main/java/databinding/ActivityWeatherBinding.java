/*
 * Holds typed references to the views of the weather screen's layout, so callers reach them
 * without looking up IDs. A binding is made either by inflate, which builds the layout from
 * scratch, or by bind, which takes a root that is already inflated. Both end in the constructor,
 * which only stores what it is given. bind checks each required child first and fails with the
 * missing ID's name, so a finished binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.VerticalScrollTextView;

/**
 * <h2>ActivityWeatherBinding</h2>
 * Binding of activity_weather: the real-time weather, the alert ticker, today and tomorrow, the
 * next 24 hours and the week.
 */
public final class ActivityWeatherBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the passed view to ConstraintLayout, so the layout's top
     * element must be one.
     */
    public final ConstraintLayout root;
    public final ImageButton ibBack;
    public final TextView tvLocation;
    public final ImageView ivWeather;
    public final TextView tvTemperature;
    public final TextView tvWeather;
    public final TextView tvWind;
    public final TextView tvAqi;
    public final TextView tvPublishTime;
    /**
     * Shown only when the real-time weather carries an alert.
     */
    public final ConstraintLayout layoutAlert;
    /**
     * A custom view that scrolls the alert text vertically, bound from R.id.alarmText.
     */
    public final VerticalScrollTextView tvAlert;
    public final TextView tvTodayAqi;
    public final TextView tvTodayTemperature;
    public final TextView tvTodayWeather;
    public final ImageView ivTodayWeather;
    public final TextView tvTomorrowAqi;
    public final TextView tvTomorrowTemperature;
    public final TextView tvTomorrowWeather;
    public final ImageView ivTomorrowWeather;
    /**
     * The next 24 hours.
     */
    public final RecyclerView weatherList;
    /**
     * The seven-day forecast list, bound from R.id.recyclerView7DaysWeather.
     */
    public final RecyclerView rvWeek;

    /**
     * Arguments are stored as given, with no checks; bind is the caller that guarantees none of
     * them is null.
     */
    public ActivityWeatherBinding(ConstraintLayout root, ImageButton ibBack, TextView tvLocation, ImageView ivWeather,
                                  TextView tvTemperature, TextView tvWeather, TextView tvWind, TextView tvAqi,
                                  TextView tvPublishTime, ConstraintLayout layoutAlert, VerticalScrollTextView tvAlert,
                                  TextView tvTodayAqi, TextView tvTodayTemperature, TextView tvTodayWeather,
                                  ImageView ivTodayWeather, TextView tvTomorrowAqi, TextView tvTomorrowTemperature,
                                  TextView tvTomorrowWeather, ImageView ivTomorrowWeather, RecyclerView weatherList,
                                  RecyclerView rvWeek) {
        this.root = root;
        this.ibBack = ibBack;
        this.tvLocation = tvLocation;
        this.ivWeather = ivWeather;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.tvWind = tvWind;
        this.tvAqi = tvAqi;
        this.tvPublishTime = tvPublishTime;
        this.layoutAlert = layoutAlert;
        this.tvAlert = tvAlert;
        this.tvTodayAqi = tvTodayAqi;
        this.tvTodayTemperature = tvTodayTemperature;
        this.tvTodayWeather = tvTodayWeather;
        this.ivTodayWeather = ivTodayWeather;
        this.tvTomorrowAqi = tvTomorrowAqi;
        this.tvTomorrowTemperature = tvTomorrowTemperature;
        this.tvTomorrowWeather = tvTomorrowWeather;
        this.ivTomorrowWeather = ivTomorrowWeather;
        this.weatherList = weatherList;
        this.rvWeek = rvWeek;
    }

    public static ActivityWeatherBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the layout_ attributes of the root element are not turned into
        // layout parameters; whoever attaches the root supplies them.
        return bind(inflater.inflate(R.layout.activity_weather, null, false));
    }

    public static ActivityWeatherBinding bind(View view) {
        // The order here is a contract with the constructor call below: ids[i] becomes views[i],
        // and views[i] is cast to the type of the i-th constructor parameter after the root. For
        // example ids[3] is R.id.tvTemp, so views[3] is cast to TextView and stored as
        // tvTemperature. Inserting or moving an ID without shifting every later index gives the
        // wrong view or a ClassCastException.
        int[] ids = {R.id.ibBack, R.id.tvLocation, R.id.ivWeather, R.id.tvTemp, R.id.tvWeather, R.id.tvWind,
                R.id.tvAirQuality, R.id.tvReleaseTime, R.id.clAlarmPrompt, R.id.alarmText,
                R.id.tvTodayAirQuality, R.id.tvTodayTemp, R.id.tvTodayWeather, R.id.ivTodayWeather,
                R.id.tvTomorrowAirQuality, R.id.tvTomorrowTemp, R.id.tvTomorrowWeather, R.id.ivTomorrowWeather,
                R.id.recyclerView24HoursWeather, R.id.recyclerView7DaysWeather};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants and returns null when no child
            // carries the ID.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The ID is turned into its resource name only on failure, so the message names
                // the missing view, for example one ending in "id/tvWind".
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root itself is not looked up; the passed view is cast directly.
        return new ActivityWeatherBinding((ConstraintLayout) view, (ImageButton) views[0], (TextView) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (ConstraintLayout) views[8],
                (VerticalScrollTextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12],
                (ImageView) views[13], (TextView) views[14], (TextView) views[15], (TextView) views[16],
                (ImageView) views[17], (RecyclerView) views[18], (RecyclerView) views[19]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
