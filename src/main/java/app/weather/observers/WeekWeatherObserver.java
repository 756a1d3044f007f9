/*
 * Fills WeatherActivity's today and tomorrow cards from a list of daily forecasts, then gives the
 * whole list to a WeatherWeekAdapter on rvWeek. Index 0 drives the today views and index 1 the
 * tomorrow views. Each card gets an AQI background chosen by value bucket, the AQI description, a
 * min~max temperature range, the condition text and an icon selected from the skycon code.
 * onSubscribe adds the request's Disposable to the activity's compositeDisposable when that
 * container is live. onError and onComplete do nothing, so a failed request leaves every view as
 * it was.
 */
package app.weather.observers;

import android.text.TextUtils;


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
     * update goes through its binding.
     */
    public final WeatherActivity activity;

    /**
     * Keeps the activity so that onSubscribe and onNext can reach its container and binding.
     */
    public WeekWeatherObserver(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // When the container is null or already disposed, d is not added anywhere.
        if (activity.compositeDisposable != null && !activity.compositeDisposable.isDisposed())
            activity.compositeDisposable.add(d);
    }

    @Override
    public final void onNext(Object value) {
        // The generic cast is unchecked: a list holding other element types passes here and fails
        // with ClassCastException only when an element is read as WeatherWeekResponse below.
        List<WeatherWeekResponse> responseList = (List<WeatherWeekResponse>) value;
        // The size check guards index 0; the tomorrow block below reads index 1 only when the list
        // has it.
        if (responseList != null && responseList.size() > 0) {
            // 今天的天气
            WeatherWeekResponse response = responseList.get(0);
            // AQI arrives as a string and is parsed with Integer.parseInt, so a decimal such as
            // "42.5" or any non-numeric text throws NumberFormatException.
            String aqi = response.getAqi();
            if (!TextUtils.isEmpty(aqi)) {
                int aqiInt = Integer.parseInt(aqi);
                // Buckets are 50 and below, 51 to 100, and above 100; for example "120" fails both
                // checks and gets the moderate background. Zero and negative values land in the
                // first bucket.
                if (aqiInt <= 50) {
                    activity.viewBinding.tvTodayAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
                } else if (aqiInt <= 100) {
                    activity.viewBinding.tvTodayAqi.setBackgroundResource(R.drawable.weather_good_tv_bg);
                } else {
                    activity.viewBinding.tvTodayAqi.setBackgroundResource(R.drawable.weather_moderate_tv_bg);
                }
            } else {
                // A missing AQI gets the same background as the lowest bucket, while the
                // description beneath falls back to the placeholder.
                activity.viewBinding.tvTodayAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
            }
            // Null or "" descriptions show the placeholder string resource.
            activity.viewBinding.tvTodayAqi.setText(TextUtils.isEmpty(response.getAqiDescription()) ? activity.getString(R.string.placeholder) : response.getAqiDescription());
            // Either value missing shows the placeholder. A sample result is "12°~25°", with both
            // values rounded by NumberUtils.format to 0 decimals.
            if (TextUtils.isEmpty(response.getTemperatureMin()) || TextUtils.isEmpty(response.getTemperatureMax())) {
                activity.viewBinding.tvTodayTemperature.setText(R.string.placeholder);
            } else {
                // Float.parseFloat throws NumberFormatException if either value is not numeric.
                activity.viewBinding.tvTodayTemperature.setText(NumberUtils.format(Float.parseFloat(response.getTemperatureMin()), 0) + "°~" + NumberUtils.format(Float.parseFloat(response.getTemperatureMax()), 0) + "°");
            }
            // Unlike the AQI and temperature, the condition text has no placeholder fallback; a
            // null skycon reaches setText unchanged.
            activity.viewBinding.tvTodayWeather.setText(response.getSkycon());
            String skyconCode = response.getSkyconCode();
            // Same code-to-icon table as in RealTimeWeatherObserver. A null code matches no
            // literal and reaches the clear-day default.
            if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
            } else if ("CLOUDY".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_cloudy_icon);
            } else if ("LIGHT_HAZE".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_light_haze_icon);
            } else if ("MODERATE_HAZE".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_moderate_haze_icon);
            } else if ("HEAVY_HAZE".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_heavy_haze_icon);
            } else if ("LIGHT_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_light_rain_icon);
            } else if ("MODERATE_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_moderate_rain_icon);
            } else if ("HEAVY_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_heavy_rain_icon);
            } else if ("STORM_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("FOG".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_fog_icon);
            } else if ("LIGHT_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_light_snow_icon);
            } else if ("MODERATE_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_moderate_snow_icon);
            } else if ("HEAVY_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_heavy_snow_icon);
            } else if ("STORM_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("DUST".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_dust_icon);
            } else if ("SAND".equals(skyconCode)) {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_sand_icon);
            } else {
                activity.viewBinding.ivTodayWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            }

            // 明天的天气
            if (responseList.size() < 2) {
                // With a single day, the tomorrow views keep whatever they showed before, and the
                // adapter still receives the one-item list.
                activity.viewBinding.rvWeek.setAdapter(new WeatherWeekAdapter(responseList));
                // Returning here keeps responseList.get(1) from running on a one-item list.
                return;
            }
            // The today locals response, aqi and skyconCode are reused for index 1, so the
            // tomorrow views below read only the second element.
            response = responseList.get(1);
            aqi = response.getAqi();
            if (!TextUtils.isEmpty(aqi)) {
                // Same parsing rule and thresholds as for today; for example "75" gives the good
                // background.
                int aqiInt = Integer.parseInt(aqi);
                if (aqiInt <= 50) {
                    activity.viewBinding.tvTomorrowAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
                } else if (aqiInt <= 100) {
                    activity.viewBinding.tvTomorrowAqi.setBackgroundResource(R.drawable.weather_good_tv_bg);
                } else {
                    activity.viewBinding.tvTomorrowAqi.setBackgroundResource(R.drawable.weather_moderate_tv_bg);
                }
            } else {
                // As for today, a missing AQI falls back to the lowest-bucket background.
                activity.viewBinding.tvTomorrowAqi.setBackgroundResource(R.drawable.weather_excellent_tv_bg);
            }
            // Null or "" descriptions show the placeholder.
            activity.viewBinding.tvTomorrowAqi.setText(TextUtils.isEmpty(response.getAqiDescription()) ? activity.getString(R.string.placeholder) : response.getAqiDescription());
            // As for today, either value missing shows the placeholder.
            if (TextUtils.isEmpty(response.getTemperatureMin()) || TextUtils.isEmpty(response.getTemperatureMax())) {
                activity.viewBinding.tvTomorrowTemperature.setText(R.string.placeholder);
            } else {
                // Same format as today's range, with the same NumberFormatException risk on
                // non-numeric input.
                activity.viewBinding.tvTomorrowTemperature.setText(NumberUtils.format(Float.parseFloat(response.getTemperatureMin()), 0) + "°~" + NumberUtils.format(Float.parseFloat(response.getTemperatureMax()), 0) + "°");
            }
            // No placeholder fallback here either; the raw skycon value is shown.
            activity.viewBinding.tvTomorrowWeather.setText(response.getSkycon());
            skyconCode = response.getSkyconCode();
            // Same icon table as the today card.
            if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
            } else if ("CLOUDY".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_cloudy_icon);
            } else if ("LIGHT_HAZE".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_light_haze_icon);
            } else if ("MODERATE_HAZE".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_moderate_haze_icon);
            } else if ("HEAVY_HAZE".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_heavy_haze_icon);
            } else if ("LIGHT_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_light_rain_icon);
            } else if ("MODERATE_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_moderate_rain_icon);
            } else if ("HEAVY_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_heavy_rain_icon);
            } else if ("STORM_RAIN".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("FOG".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_fog_icon);
            } else if ("LIGHT_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_light_snow_icon);
            } else if ("MODERATE_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_moderate_snow_icon);
            } else if ("HEAVY_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_heavy_snow_icon);
            } else if ("STORM_SNOW".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
            } else if ("DUST".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_dust_icon);
            } else if ("SAND".equals(skyconCode)) {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_sand_icon);
            } else {
                activity.viewBinding.ivTomorrowWeather.setImageResource(R.mipmap.weather_clear_day_icon);
            }
            // Both exit paths set a new adapter with the full list, today and tomorrow included. A
            // null or empty list skips both, so rvWeek keeps its previous adapter.
            activity.viewBinding.rvWeek.setAdapter(new WeatherWeekAdapter(responseList));
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
