package app.weather.observers;

import android.text.TextUtils;

import databinding.ActivityWeatherBinding;

import com.blankj.utilcode.util.NumberUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.parkdetection.weather.WeatherActivity;
import com.rentenia.zhinongassistant.response.WeatherWeekResponse;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 未来几天天气的观察者
 */
public final class WeekWeatherObserver implements Observer {
    /**
     * Activity whose view binding and disposable container this observer writes to; every UI
     * update goes through its static accessors.
     */
    public final WeatherActivity activity;

    /**
     * Keeps the activity passed in, so the observer must not outlive the screen it updates.
     */
    public WeekWeatherObserver(WeatherActivity activity) {
        this.activity = activity;
    }

    /**
     * Registers the subscription with the activity's week-forecast container only while that
     * container exists and is not yet disposed. This lets the activity cancel the request when it
     * is torn down. If the container is already disposed, the subscription is not added and keeps
     * running on its own.
     */
    @Override
    public final void onSubscribe(Disposable d) {
        if (WeatherActivity.compositeForWeekNullCheck(activity) != null && !WeatherActivity.compositeForWeekDisposedCheck(activity).isDisposed())
            WeatherActivity.compositeForWeekAdd(activity).add(d);
    }

    /**
     * Fills the today and tomorrow panels from the first two entries and hands the whole list to
     * the week adapter. A null or empty list leaves every view unchanged.
     */
    @Override
    public final void onNext(Object value) {
        // Unchecked cast: the upstream must emit a List of WeatherWeekResponse, or this throws
        // ClassCastException.
        List<WeatherWeekResponse> responseList = (List<WeatherWeekResponse>) value;
        // The size check guards index 0; the tomorrow block below reads index 1 only when the list
        // has it.
        if (responseList != null && responseList.size() > 0) {
            // 今天的天气
            WeatherWeekResponse response = responseList.get(0);
            // The AQI arrives as a string and is parsed to an int to choose the badge background.
            String aqi = response.getAqi();
            // An empty or null AQI takes the same background as the lowest band instead of being
            // parsed.
            if (!TextUtils.isEmpty(aqi)) {
                // Throws NumberFormatException for non-integer text such as "42.5", which aborts
                // the rest of this update.
                int aqiInt = Integer.parseInt(aqi);
                // Bands: 0..50, 51..100, and above 100. For example, 50 falls in the first band
                // and 101 in the third.
                if (aqiInt <= 50) {
                    ((ActivityWeatherBinding) WeatherActivity.bindingForTodayAqiGood(activity)).tvTodayAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
                } else if (aqiInt <= 100) {
                    ((ActivityWeatherBinding) WeatherActivity.bindingForTodayAqiModerate(activity)).tvTodayAqi.setBackgroundResource(R.drawable.weather_good_tv_bg);
                } else {
                    ((ActivityWeatherBinding) WeatherActivity.bindingForTodayAqiPolluted(activity)).tvTodayAqi.setBackgroundResource(R.drawable.weather_moderate_tv_bg);
                }
            } else {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayAqiEmpty(activity)).tvTodayAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
            }
            ((ActivityWeatherBinding) WeatherActivity.bindingForTodayAqiText(activity)).tvTodayAqi.setText(TextUtils.isEmpty(response.getAqiDescription()) ? activity.getString(R.string.placeholder) : response.getAqiDescription());
            // Either value missing shows the placeholder. A sample result is "12°~25°", with both
            // values rounded by NumberUtils.format to 0 decimals.
            if (TextUtils.isEmpty(response.getTemperatureMin()) || TextUtils.isEmpty(response.getTemperatureMax())) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayTemperatureEmpty(activity)).tvTodayTemperature.setText(R.string.placeholder);
            } else {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayTemperature(activity)).tvTodayTemperature.setText(NumberUtils.format(Float.parseFloat(response.getTemperatureMin()), 0) + "°~" + NumberUtils.format(Float.parseFloat(response.getTemperatureMax()), 0) + "°");
            }
            ((ActivityWeatherBinding) WeatherActivity.bindingForTodayWeatherText(activity)).tvTodayWeather.setText(response.getSkycon());
            // Codes are compared with equals on the literal, so a null code falls through to the
            // final else. The day and night variants share one icon.
            String skyconCode = response.getSkyconCode();
            if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayClear(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayPartlyCloudy(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
            } else if ("CLOUDY".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayCloudy(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_cloudy_icon);
            } else if ("LIGHT_HAZE".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayLightHaze(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_light_haze_icon);
            } else if ("MODERATE_HAZE".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayModerateHaze(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_moderate_haze_icon);
            } else if ("HEAVY_HAZE".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayHeavyHaze(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_heavy_haze_icon);
            } else if ("LIGHT_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayLightRain(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_light_rain_icon);
            } else if ("MODERATE_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayModerateRain(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_moderate_rain_icon);
            } else if ("HEAVY_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayHeavyRain(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_heavy_rain_icon);
            } else if ("STORM_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayStormRain(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("FOG".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayFog(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_fog_icon);
            } else if ("LIGHT_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayLightSnow(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_light_snow_icon);
            } else if ("MODERATE_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayModerateSnow(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_moderate_snow_icon);
            } else if ("HEAVY_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayHeavySnow(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_heavy_snow_icon);
            } else if ("STORM_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayStormSnow(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("DUST".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayDust(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_dust_icon);
            } else if ("SAND".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodaySand(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_sand_icon);
            } else {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTodayOtherWeather(activity)).ivTodayWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            }

            // 明天的天气
            if (responseList.size() < 2) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForWeekList(activity)).rvWeek.setAdapter(new WeatherWeekAdapter(responseList));
                return;
            }
            response = responseList.get(1);
            // Tomorrow repeats today's rules exactly: the same AQI bands, empty handling and icon
            // table, applied to the tomorrow views.
            aqi = response.getAqi();
            // An empty or null AQI shows the lowest-band background.
            if (!TextUtils.isEmpty(aqi)) {
                // Non-integer text throws NumberFormatException here as well.
                int aqiInt = Integer.parseInt(aqi);
                // Same band limits as today: 50 and 100 inclusive.
                if (aqiInt <= 50) {
                    ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowAqiGood(activity)).tvTomorrowAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
                } else if (aqiInt <= 100) {
                    ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowAqiModerate(activity)).tvTomorrowAqi.setBackgroundResource(R.drawable.weather_good_tv_bg);
                } else {
                    ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowAqiPolluted(activity)).tvTomorrowAqi.setBackgroundResource(R.drawable.weather_moderate_tv_bg);
                }
            } else {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowAqiEmpty(activity)).tvTomorrowAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
            }
            ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowAqiText(activity)).tvTomorrowAqi.setText(TextUtils.isEmpty(response.getAqiDescription()) ? activity.getString(R.string.placeholder) : response.getAqiDescription());
            // As for today, either value missing shows the placeholder.
            if (TextUtils.isEmpty(response.getTemperatureMin()) || TextUtils.isEmpty(response.getTemperatureMax())) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowTemperatureEmpty(activity)).tvTomorrowTemperature.setText(R.string.placeholder);
            } else {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowTemperature(activity)).tvTomorrowTemperature.setText(NumberUtils.format(Float.parseFloat(response.getTemperatureMin()), 0) + "°~" + NumberUtils.format(Float.parseFloat(response.getTemperatureMax()), 0) + "°");
            }
            ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowWeatherText(activity)).tvTomorrowWeather.setText(response.getSkycon());
            // Reuses the code-to-icon table from today; any unlisted code gets the clear-sky icon.
            skyconCode = response.getSkyconCode();
            if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowClear(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowPartlyCloudy(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
            } else if ("CLOUDY".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowCloudy(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_cloudy_icon);
            } else if ("LIGHT_HAZE".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowLightHaze(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_light_haze_icon);
            } else if ("MODERATE_HAZE".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowModerateHaze(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_moderate_haze_icon);
            } else if ("HEAVY_HAZE".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowHeavyHaze(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_heavy_haze_icon);
            } else if ("LIGHT_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowLightRain(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_light_rain_icon);
            } else if ("MODERATE_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowModerateRain(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_moderate_rain_icon);
            } else if ("HEAVY_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowHeavyRain(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_heavy_rain_icon);
            } else if ("STORM_RAIN".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowStormRain(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("FOG".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowFog(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_fog_icon);
            } else if ("LIGHT_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowLightSnow(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_light_snow_icon);
            } else if ("MODERATE_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowModerateSnow(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_moderate_snow_icon);
            } else if ("HEAVY_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowHeavySnow(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_heavy_snow_icon);
            } else if ("STORM_SNOW".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowStormSnow(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("DUST".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowDust(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_dust_icon);
            } else if ("SAND".equals(skyconCode)) {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowSand(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_sand_icon);
            } else {
                ((ActivityWeatherBinding) WeatherActivity.bindingForTomorrowOtherWeather(activity)).ivTomorrowWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            }
            ((ActivityWeatherBinding) WeatherActivity.bindingForWeekList(activity)).rvWeek.setAdapter(new WeatherWeekAdapter(responseList));
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the views as they were.
     */
    @Override
    public final void onError(Throwable e) {

    }

    /**
     * Nothing to do on completion; all work happens in onNext.
     */
    @Override
    public final void onComplete() {

    }
}
