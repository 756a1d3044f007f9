package com.rentenia.zhinongassistant.main.parkdetection.weather;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.weather.observers.RealTimeWeatherObserver;
import app.weather.observers.WeatherSubscriber;
import app.weather.observers.WeekWeatherObserver;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.base.BaseActivity;

import api.ApiClient;
import api.ApiService;
import databinding.ActivityWeatherBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 天气-页面: the real-time weather, the next 24 hours and the week of one park. The park comes as
 * the int extra "id"; the three requests run at once and each observer fills its part of the
 * screen.
 */
public class WeatherActivity extends BaseActivity<ActivityWeatherBinding> {

    @Override
    public ActivityWeatherBinding getViewBinding() {
        return ActivityWeatherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ibBack);
        viewBinding.ibBack.setOnClickListener(view -> finish());
        viewBinding.weatherList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvWeek.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        int parkId = intent.getIntExtra("id", 0);
        String token = SPUtils.getInstance().getString("token");
        ApiService service = ApiClient.ApiClientHolder.INSTANCE.apiService;
        //实时天气
        service.getWeatherRealTime(token, parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RealTimeWeatherObserver(this));
        //24小时天气
        service.getWeather24Hours(token, parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherSubscriber(this));
        //未来几天天气
        service.getWeatherWeek(token, parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekWeatherObserver(this));
    }

    // Accessors the observers use: every request shares the screen's one container, and every
    // view update goes through the one binding.

    public static CompositeDisposable compositeForRealTimeAdd(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable compositeForRealTimeDisposedCheck(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable compositeForRealTimeNullCheck(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable compositeForWeekAdd(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable compositeForWeekDisposedCheck(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable compositeForWeekNullCheck(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable getCompositeDisposable(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable getDisposables(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable getSubscriptions(WeatherActivity activity) {
        return activity.compositeDisposable;
    }

    public static ActivityWeatherBinding getViewBinding(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForAlertLayout(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForAlertScroll(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForAlertText(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentAqi(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentClear(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentCloudy(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentDust(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentFog(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentHeavyHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentHeavyRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentHeavySnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentLightHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentLightRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentLightSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentLocation(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentModerateHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentModerateRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentModerateSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentOtherWeather(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentPartlyCloudy(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentSand(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentStormRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentStormSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentTemperature(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentTemperatureEmpty(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentWeatherText(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForCurrentWind(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublishDate(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished10Minutes(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished10Seconds(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished20Seconds(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished2Minutes(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished30Minutes(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished30Seconds(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished40Seconds(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished50Seconds(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished5Minutes(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublished60Seconds(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForPublishedJustNow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayAqiEmpty(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayAqiGood(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayAqiModerate(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayAqiPolluted(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayAqiText(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayClear(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayCloudy(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayDust(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayFog(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayHeavyHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayHeavyRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayHeavySnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayLightHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayLightRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayLightSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayModerateHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayModerateRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayModerateSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayOtherWeather(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayPartlyCloudy(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodaySand(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayStormRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayStormSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayTemperature(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayTemperatureEmpty(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTodayWeatherText(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowAqiEmpty(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowAqiGood(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowAqiModerate(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowAqiPolluted(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowAqiText(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowClear(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowCloudy(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowDust(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowFog(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowHeavyHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowHeavyRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowHeavySnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowLightHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowLightRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowLightSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowModerateHaze(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowModerateRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowModerateSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowOtherWeather(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowPartlyCloudy(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowSand(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowStormRain(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowStormSnow(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowTemperature(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowTemperatureEmpty(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForTomorrowWeatherText(WeatherActivity activity) {
        return activity.viewBinding;
    }

    public static ActivityWeatherBinding bindingForWeekList(WeatherActivity activity) {
        return activity.viewBinding;
    }
}
