/*
 * Turns a list of hourly weather records into RecyclerView rows that show a time, a condition
 * icon, a temperature, and an air-quality number with its description. onCreateViewHolder inflates
 * the row layout, finds its five child views and packs them into a PanelBinding. HourViewHolder
 * then copies those views into named fields. onBindViewHolder fills the fields from the record at
 * the row's position. Empty text shows a placeholder string instead, but temperature or AQI text
 * that is not a number makes the parse calls throw.
 */
package app.weather.observers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PanelBinding;

import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.response.Weather24HoursResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public final class Weather24HoursAdapter extends RecyclerView.Adapter<Weather24HoursAdapter.HourViewHolder> {
    /**
     * The constructor stores the caller's list itself, so getItemCount and onBindViewHolder read
     * whatever the list holds when they run.
     */
    public final List<Weather24HoursResponse> weathers;

    public Weather24HoursAdapter(List<Weather24HoursResponse> weathers) {
        this.weathers = weathers;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list renders no rows.
        return weathers.size();
    }

    @Override
    public void onBindViewHolder(HourViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so get stays inside the list
        // as long as the list does not shrink without the adapter being notified.
        Weather24HoursResponse weather24HoursResponse = weathers.get(position);

        //设置时间
        String recordTime = weather24HoursResponse.getRecordTime();
        // Record times must match "yyyy-MM-dd HH:mm"; only the hour and minute are shown, so a
        // time part of "14:00" is displayed as "14:00". Any other time shows the placeholder.
        DateFormat recordFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
        // Left null when parsing fails, so the display step below can fall back to the placeholder
        // instead of stopping the bind.
        Date recordDate;
        try {
            recordDate = recordFormat.parse(recordTime);
        } catch (ParseException e) {
            // The stack trace is only printed, and the row still binds with the placeholder time.
            e.printStackTrace();
            recordDate = null;
        }
        // The output pattern keeps only the hour and minute, so records on different days at the
        // same clock time show identical text.
        holder.timeView.setText(recordDate == null ? holder.itemView.getContext().getString(R.string.placeholder)
                : TimeUtils.getSafeDateFormat("HH:mm").format(recordDate));
        //设置天气图标
        final String skyconCode = weather24HoursResponse.getSkyconCode();
        // Day and night variants of clear and partly cloudy share one icon. equals is called on
        // the literal, so a null code falls through safely to the last branch.
        if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_clear_day_icon);
        } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
        } else if ("CLOUDY".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_cloudy_icon);
        } else if ("LIGHT_HAZE".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_light_haze_icon);
        } else if ("MODERATE_HAZE".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_moderate_haze_icon);
        } else if ("HEAVY_HAZE".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_heavy_haze_icon);
        } else if ("LIGHT_RAIN".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_light_rain_icon);
        } else if ("MODERATE_RAIN".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_moderate_rain_icon);
        } else if ("HEAVY_RAIN".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_heavy_rain_icon);
        } else if ("STORM_RAIN".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_storm_rain_icon);
        } else if ("FOG".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_fog_icon);
        } else if ("LIGHT_SNOW".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_light_snow_icon);
        } else if ("MODERATE_SNOW".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_moderate_snow_icon);
        } else if ("HEAVY_SNOW".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_heavy_snow_icon);
        } else if ("STORM_SNOW".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_storm_rain_icon);
        } else if ("DUST".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_dust_icon);
        } else if ("SAND".equals(skyconCode)) {
            holder.iconView.setImageResource(R.mipmap.weather_sand_icon);
        } else{
            // Any code not matched above, and a null code, shows the clear-day icon.
            holder.iconView.setImageResource(R.mipmap.weather_clear_day_icon);
        }
        //设置温度
        if (TextUtils.isEmpty(weather24HoursResponse.getTemperatureMax())) {
            // An hourly row shows only the max temperature. TextUtils.isEmpty covers both null and
            // "", and either case shows the placeholder.
            holder.temperatureView.setText(R.string.placeholder);
        } else {
            // The string is parsed to a float and formatted with zero fraction digits, then "°" is
            // appended, so "26" becomes "26°". Non-numeric text makes parseFloat throw
            // NumberFormatException.
            holder.temperatureView.setText(NumberUtils.format(
                    Float.parseFloat(weather24HoursResponse.getTemperatureMax()), 0) + "°");
        }
        //设置空气质量
        if (!TextUtils.isEmpty(weather24HoursResponse.getAqi())) {
            // The AQI must be a whole-number string. A value such as "45.0" makes parseInt throw
            // NumberFormatException.
            final int aqi = Integer.parseInt(weather24HoursResponse.getAqi());
            // The bands are: up to 50 gets the excellent colour, 51 to 100 the good colour, and
            // above 100 the moderate colour. For example, 75 fails the first test and passes the
            // second, so both texts get the good colour.
            if (aqi <= 50) {
                holder.descriptionView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_excellent_color));
                holder.aqiView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_excellent_color));
            } else if (aqi <= 100) {
                holder.descriptionView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_good_color));
                holder.aqiView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_good_color));
            } else {
                holder.descriptionView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_moderate_color));
                holder.aqiView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_moderate_color));
            }
        } else {
            // Both texts get a colour even with no AQI, so a recycled row never keeps the colour
            // from the record it showed before.
            holder.descriptionView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_excellent_color));
            holder.aqiView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_excellent_color));
        }
        // The description and the value are checked separately, so a record with a description but
        // no AQI shows the description beside the placeholder.
        holder.descriptionView.setText(TextUtils.isEmpty(weather24HoursResponse.getAqiDescription()) ?
                MyApplication.appContext.getString(R.string.placeholder) : weather24HoursResponse.getAqiDescription());
        holder.aqiView.setText(TextUtils.isEmpty(weather24HoursResponse.getAqi()) ?
                MyApplication.appContext.getString(R.string.placeholder) : weather24HoursResponse.getAqi());
    }

    @Override
    public HourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching lets the row's layout params come from the
        // RecyclerView, which adds the row itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_24_hours_recycler_item, parent, false);
        // id of the child view that is looked up, reported if it is missing
        int missingId = R.id.ivWeather;
        // Each lookup runs only after the previous view was found, and missingId is moved forward
        // just before it. When a lookup returns null, missingId therefore names exactly that view.
        ImageView icon = ViewBindings.findChildViewById(view, R.id.ivWeather);
        if (icon != null) {
            missingId = R.id.tvAirQuality;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.tvAirQuality);
            if (titleText != null) {
                missingId = R.id.tvAirQualityValue;
                TextView valueText = ViewBindings.findChildViewById(view, R.id.tvAirQualityValue);
                if (valueText != null) {
                    missingId = R.id.tvTemp;
                    TextView subtitleText = ViewBindings.findChildViewById(view, R.id.tvTemp);
                    if (subtitleText != null) {
                        missingId = R.id.tvTime;
                        TextView footerText = ViewBindings.findChildViewById(view, R.id.tvTime);
                        if (footerText != null) {
                            // The cast requires the inflated root to be a ConstraintLayout; any
                            // other root type throws ClassCastException.
                            PanelBinding binding = new PanelBinding((ConstraintLayout) view, icon, titleText,
                                    valueText, subtitleText, footerText, 1);
                            return new HourViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // The exception leaves RecyclerView's create call, so a layout lacking any of the five ids
        // fails as soon as the first row is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps the binding's generic names onto what a row shows: footer text is the time, subtitle
     * text the temperature, title text the AQI description, and value text the AQI number.
     */
    public static final class HourViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final ImageView iconView;
        public final TextView temperatureView;
        public final TextView descriptionView;
        public final TextView aqiView;

        public HourViewHolder(PanelBinding binding) {
            // The binding root becomes itemView, which onBindViewHolder uses to reach a Context
            // for the placeholder string.
            super(binding.root);
            timeView = binding.footerText;
            iconView = binding.icon;
            temperatureView = binding.subtitleText;
            descriptionView = binding.titleText;
            aqiView = binding.valueText;
        }
    }
}
