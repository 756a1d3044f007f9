/*
 * Writes one real-time weather response into WeatherActivity's view binding. onNext picks the
 * condition icon from the skycon code, fills the temperature, condition, wind, location and AQI
 * text, and shows the first alert when there is one. It also parses the record time to epoch
 * seconds and starts a one-second timer whose ticks drive PublishTimeConsumer, which reaches the
 * binding back through this observer. onSubscribe adds the request's Disposable to the activity's
 * compositeDisposable when that container is live, and onError hands the activity to ErrorHandler.
 */
package app.weather.observers;

import android.text.TextUtils;
import android.view.View;

import errors.ErrorHandler;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.parkdetection.weather.WeatherActivity;
import com.rentenia.zhinongassistant.response.WeatherRealTimeResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 实时天气的观察者
 */
public final class RealTimeWeatherObserver implements Observer {
    /**
     * Source of viewBinding, compositeDisposable and string resources; PublishTimeConsumer also
     * reads the binding through this field.
     */
    public final WeatherActivity activity;

    public RealTimeWeatherObserver(WeatherActivity activity) {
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
        // The emitted value must be a WeatherRealTimeResponse; the cast throws ClassCastException
        // for any other type.
        WeatherRealTimeResponse response = (WeatherRealTimeResponse) value;
        // 天气状况图标
        String skyconCode = response.getSkyconCode();
        // Each code is compared by calling equals on the literal, so a null skyconCode matches
        // nothing and reaches the final else. Day and night variants share one icon.
        if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_clear_day_icon);
        } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
        } else if ("CLOUDY".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_cloudy_icon);
        } else if ("LIGHT_HAZE".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_light_haze_icon);
        } else if ("MODERATE_HAZE".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_moderate_haze_icon);
        } else if ("HEAVY_HAZE".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_heavy_haze_icon);
        } else if ("LIGHT_RAIN".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_light_rain_icon);
        } else if ("MODERATE_RAIN".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_moderate_rain_icon);
        } else if ("HEAVY_RAIN".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_heavy_rain_icon);
        } else if ("STORM_RAIN".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
        } else if ("FOG".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_fog_icon);
        } else if ("LIGHT_SNOW".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_light_snow_icon);
        } else if ("MODERATE_SNOW".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_moderate_snow_icon);
        } else if ("HEAVY_SNOW".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_heavy_snow_icon);
        } else if ("STORM_SNOW".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_storm_rain_icon);
        } else if ("DUST".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_dust_icon);
        } else if ("SAND".equals(skyconCode)) {
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_sand_icon);
        } else {
            // Unknown or null codes get the clear-day icon.
            activity.viewBinding.ivWeather.setImageResource(R.mipmap.weather_clear_day_icon);
        }
        // 气温
        if (TextUtils.isEmpty(response.getTemperatureMax())) {
            // TextUtils.isEmpty treats both null and "" as missing.
            activity.viewBinding.tvTemperature.setText(R.string.placeholder);
        } else {
            // Float.parseFloat throws NumberFormatException on a non-numeric value. Otherwise
            // NumberUtils.format gives 0 decimals, so "23.6" becomes "24℃".
            activity.viewBinding.tvTemperature.setText(NumberUtils.format(Float.parseFloat(response.getTemperatureMax()), 0) + "℃");
        }
        // 天气状况
        activity.viewBinding.tvWeather.setText(TextUtils.isEmpty(response.getSkycon()) ? activity.getString(R.string.placeholder) : response.getSkycon());
        // 风向和风力
        activity.viewBinding.tvWind.setText(TextUtils.isEmpty(response.getWindDirectionMax()) ? activity.getString(R.string.placeholder) : (response.getWindDirectionMax() + " " + (TextUtils.isEmpty(response.getWindScaleMax()) ? activity.getString(R.string.placeholder) : response.getWindScaleMax())));
        // 城市定位
        activity.viewBinding.tvLocation.setText(TextUtils.isEmpty(response.getLocation()) ? "暂无定位" : response.getLocation());
        // 空气质量
        activity.viewBinding.tvAqi.setText(response.getAqi() + " " + response.getAqiDescription());
        // 发布时间
        long publishTime = TimeUtils.string2Millis(response.getRecordTime(), "yyyy-MM-dd'T'HH:mm:ss") / 1000;
        // Ticks at once and then every second on the computation scheduler, observed on the main
        // thread; a zero period would tick without pause. The label itself is set in
        // PublishTimeConsumer and measures the time since the record time, in epoch seconds.
        // Unlike the requests, this subscription is not added to any container.
        Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver<>(new PublishTimeConsumer(this, publishTime), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // 预警
        if (response.getAlertList() != null && response.getAlertList().size() > 0) {
            // The layout is only ever made visible here; with a null or empty list its visibility
            // is left as it was.
            activity.viewBinding.layoutAlert.setVisibility(View.VISIBLE);
            // Only the first alert is displayed; any later entries are not shown.
            activity.viewBinding.tvAlert.setText(response.getAlertList().get(0));
            activity.viewBinding.tvAlert.startScroll();
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The Throwable itself is not passed on; ErrorHandler receives only the activity.
        ErrorHandler.handle(activity);
    }

    @Override
    public final void onComplete() {

    }
}
