/*
 * Turns daily forecast records into RecyclerView rows, each with a day label, a month-day date, an
 * icon, a min-to-max temperature, a colour-coded air-quality value with its description, and wind
 * direction and scale ranges. onCreateViewHolder inflates the row, finds eight child views and
 * packs them into a Weather7DaysItemBinding, which DayViewHolder copies into named fields.
 * onBindViewHolder fills those fields from the record at the same position. Day labels depend on
 * position, not on the record time: the first two rows are always labelled today and tomorrow, so
 * the list is expected to begin with the current day.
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

import app.binding.Weather7DaysItemBinding;

import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.response.WeatherWeekResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WeatherWeekAdapter extends RecyclerView.Adapter<WeatherWeekAdapter.DayViewHolder> {
    /**
     * Stored by reference, so the row count and each bound row follow the caller's list as it is
     * at bind time.
     */
    public final List<WeatherWeekResponse> days;

    public WeatherWeekAdapter(List<WeatherWeekResponse> days) {
        this.days = days;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        WeatherWeekResponse weatherWeekResponse = days.get(position);
        // Declared here and left null if the second parse below fails, which the ternary then
        // turns into the placeholder.
        Date date = null;

        //设置日期
        if (position == 0) {
            holder.dayText.setText("今天");
        } else if (position == 1) {
            holder.dayText.setText("明天");
        } else {
            String dayTime = weatherWeekResponse.getRecordTime();
            // Later rows show the weekday name, formatted with pattern "E" in the Chinese locale
            // from the "yyyy-MM-dd" record time; any other time shows the placeholder.
            DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date day;
            try {
                day = dayFormat.parse(dayTime);
            } catch (ParseException e) {
                // Only printed; the day label then falls back to the placeholder.
                e.printStackTrace();
                day = null;
            }
            holder.dayText.setText(day == null ? holder.itemView.getContext().getString(R.string.placeholder)
                    : new SimpleDateFormat("E", Locale.CHINA).format(day));
        }
        // Every row reaches this step, including the first two, so each row gets a date line
        // whatever its day label is.
        String recordTime = weatherWeekResponse.getRecordTime();
        // The same record time is parsed a second time for the date line. It shows month and day
        // only, as "MM-dd", and drops the year; any other time shows the placeholder.
        DateFormat recordFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        try {
            date = recordFormat.parse(recordTime);
        } catch (ParseException e) {
            // On failure date keeps its initial null, and the date line shows the placeholder.
            e.printStackTrace();
        }
        holder.dateText.setText(date == null ? holder.itemView.getContext().getString(R.string.placeholder)
                : TimeUtils.getSafeDateFormat("MM-dd").format(date));
        //设置天气
        final String skyconCode = weatherWeekResponse.getSkyconCode();
        // Day and night variants share an icon. Calling equals on the literal keeps a null code
        // out of trouble and sends it to the last branch.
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
        } else {
            // Any unmatched code, and a null code, shows the clear-day icon.
            holder.iconView.setImageResource(R.mipmap.weather_clear_day_icon);
        }
        //设置温度
        if (TextUtils.isEmpty(weatherWeekResponse.getTemperatureMin()) || TextUtils.isEmpty(weatherWeekResponse.getTemperatureMax())) {
            holder.temperatureView.setText(R.string.placeholder);
        } else {
            // Each end is parsed as a float and formatted with zero fraction digits, so "18" and
            // "26" give "18°~26°". Non-numeric text makes parseFloat throw NumberFormatException.
            holder.temperatureView.setText(NumberUtils.format(
                            Float.parseFloat(weatherWeekResponse.getTemperatureMin()), 0) + "°~" +
                    NumberUtils.format(Float.parseFloat(weatherWeekResponse.getTemperatureMax()), 0) + "°"

            );
        }
        //设置空气质量
        if (!TextUtils.isEmpty(weatherWeekResponse.getAqi())) {
            // The AQI must be a whole-number string, or parseInt throws NumberFormatException.
            final int aqi = Integer.parseInt(weatherWeekResponse.getAqi());
            // The bands are the same as in the hourly rows: up to 50 is excellent, 51 to 100 good,
            // and above 100 moderate. For example, 120 fails both tests and gets the moderate
            // colour on both texts.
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
            // A colour is set even without an AQI, so a recycled row never keeps the previous
            // record's colour.
            holder.descriptionView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_excellent_color));
            holder.aqiView.setTextColor(MyApplication.appContext.getColor(R.color.weather_air_excellent_color));
        }
        // The description and the number fall back to the placeholder separately, each on its own
        // empty check.
        holder.descriptionView.setText(TextUtils.isEmpty(weatherWeekResponse.getAqiDescription()) ?
                MyApplication.appContext.getString(R.string.placeholder) : weatherWeekResponse.getAqiDescription());
        holder.aqiView.setText(TextUtils.isEmpty(weatherWeekResponse.getAqi()) ?
                MyApplication.appContext.getString(R.string.placeholder) : weatherWeekResponse.getAqi());
        //设置风向
        String windDirectionMin = weatherWeekResponse.getWindDirectionMin();
        String windDirectionMax = weatherWeekResponse.getWindDirectionMax();
        // Unlike the fields above, the wind values get no empty check. The two getter results are
        // joined around "~" just as they come back.
        String windDirectionMinAndMax = windDirectionMin + "~" + windDirectionMax;
        holder.windDirectionView.setText(windDirectionMinAndMax);
        //设置风速
        String windScaleMin = weatherWeekResponse.getWindScaleMin();
        String windScaleMax = weatherWeekResponse.getWindScaleMax();
        // For example, scales "3" and "5" become "3~5".
        String windScaleMinAndMax = windScaleMin + "~" + windScaleMax;
        holder.windScaleView.setText(windScaleMinAndMax);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed without attaching, so layout params come from the RecyclerView,
        // which adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_7_days_recycler_item, parent, false);
        // id of the child view that is looked up, reported if it is missing
        int missingId = R.id.ivWeather;
        // The same chained lookup runs here over eight views. missingId is moved forward before
        // each lookup, so the thrown message names the first view that was not found.
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.ivWeather);
        if (iconView != null) {
            missingId = R.id.tvAirQuality;
            TextView descriptionView = ViewBindings.findChildViewById(view, R.id.tvAirQuality);
            if (descriptionView != null) {
                missingId = R.id.tvAirQualityValue;
                TextView aqiView = ViewBindings.findChildViewById(view, R.id.tvAirQualityValue);
                if (aqiView != null) {
                    missingId = R.id.tvDate;
                    TextView dateText = ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (dateText != null) {
                        missingId = R.id.tvTemp;
                        TextView temperatureView = ViewBindings.findChildViewById(view, R.id.tvTemp);
                        if (temperatureView != null) {
                            missingId = R.id.tvTime;
                            // The day label comes from the view with id tvTime, and the wind scale
                            // from tvWindDirectionValue. A layout change must keep these ids even
                            // though they differ from the field names.
                            TextView dayText = ViewBindings.findChildViewById(view, R.id.tvTime);
                            if (dayText != null) {
                                missingId = R.id.tvWindDirection;
                                TextView windDirectionView = ViewBindings.findChildViewById(view, R.id.tvWindDirection);
                                if (windDirectionView != null) {
                                    missingId = R.id.tvWindDirectionValue;
                                    TextView windScaleView = ViewBindings.findChildViewById(view, R.id.tvWindDirectionValue);
                                    if (windScaleView != null) {
                                        // The root cast throws ClassCastException if the layout's
                                        // top view is not a ConstraintLayout.
                                        Weather7DaysItemBinding binding = new Weather7DaysItemBinding((ConstraintLayout) view,
                                                iconView, descriptionView, aqiView, dateText, temperatureView,
                                                dayText, windDirectionView, windScaleView);
                                        return new DayViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and turns that id into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown out of RecyclerView's create call, so a layout lacking any of the eight ids fails
        // on the first row created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the eight views of one day row in final fields set once at construction, so binding
     * only changes their contents.
     */
    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayText;
        public final TextView dateText;
        public final ImageView iconView;
        public final TextView temperatureView;
        public final TextView descriptionView;
        public final TextView aqiView;
        public final TextView windDirectionView;
        public final TextView windScaleView;

        public DayViewHolder(Weather7DaysItemBinding binding) {
            super(binding.rootView);
            // These casts throw ClassCastException if the binding holds a view that is not a
            // TextView in these slots.
            dayText = (TextView) binding.dayText;
            dateText = binding.dateText;
            iconView = binding.iconView;
            temperatureView = binding.temperatureView;
            descriptionView = binding.descriptionView;
            aqiView = binding.aqiView;
            windDirectionView = (TextView) binding.windDirectionView;
            windScaleView = (TextView) binding.windScaleView;
        }
    }
}
