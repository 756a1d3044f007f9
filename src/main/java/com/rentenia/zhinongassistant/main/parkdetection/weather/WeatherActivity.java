/*
 * Sets up two lists, then fires three independent requests that share one token and one park id.
 * Each request runs on the io scheduler and reports on the main thread, so its observer may touch
 * the views. The three replies can arrive in any order, and none of them waits for another, so
 * each part of the screen fills on its own.
 */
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
        // Adds a top margin equal to the status bar height, so the back button sits below the bar
        // rather than under it.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ibBack);
        viewBinding.ibBack.setOnClickListener(view -> finish());
        // weatherList scrolls sideways, while rvWeek keeps the default vertical orientation.
        viewBinding.weatherList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvWeek.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // With no "id" extra the park becomes 0, and that 0 is still sent to all three calls.
        int parkId = intent.getIntExtra("id", 0);
        // Read once and passed unchanged to each of the three requests below.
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
}
