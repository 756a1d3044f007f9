/*
 * Runs the main tabbed screen. initView hands tab changes to CheckedChangeListener, checks the
 * park detection button as the default, and one second later requests version info for
 * VersionObserver. Back presses first leave full-window video, then need a second press within two
 * seconds to close, and repeat clicks on the monitor tab post a RefreshEvent.
 */
package com.rentenia.zhinongassistant.main;

import android.view.View;

import agri.ui.ZhinongServiceFragment;

import app.binding.MainActivityBinding;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.main.agriculturalmanagement.AgriculturalManagementFragment;
import com.rentenia.zhinongassistant.main.intelligentmonitor.IntelligentMonitorFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import home.CheckedChangeListener;
import home.VersionObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import api.ApiClient;

import adapter.ParkMapFragment;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import util.AppHelper;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_TAB_INDEX = 0;
    public ZhinongServiceFragment serviceFragment;
    public ParkMapFragment parkFragment;
    public IntelligentMonitorFragment monitorFragment;
    public AgriculturalManagementFragment managementFragment;
    public long lastBackPressTime = 0; // 记录上一次按下返回键的时间
    public boolean clickedOnce; // 用来标记是否点击过 monitorRb

    /**
     * initView casts viewBinding to MainActivityBinding, which holds only while this returns that
     * type.
     */
    @Override
    public ViewBinding getViewBinding() {
        return MainActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ((MainActivityBinding) viewBinding).monitorRb.setOnClickListener(this);
        ((MainActivityBinding) viewBinding).radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        ((MainActivityBinding) viewBinding).parkDetectionRb.setChecked(true); // 设置默认选中项

        // 获取版本信息
        Observable<Long> observable = Observable.timer(1L, TimeUnit.SECONDS);
        Consumer<Long> onNext = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                // 获取版本信息
                MainActivity.this.getVersion();
            }
        };
        observable.subscribe(onNext);
    }

    private void getVersion() {
        // The request runs on the io scheduler and VersionObserver receives the response on the
        // main thread.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getVersion(SPUtils.getInstance().getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionObserver(this));
    }

    @Override
    public void onBackPressed() {
        // When a video is in full-window mode, this press only leaves it and the exit timer is
        // left as it was.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast. Example:
        // presses at t and t+1500 ms close; a press at t+2500 ms shows the toast again and
        // restarts the window.
        if (currentTime - lastBackPressTime > 2000) { // 第二次按下返回键在2秒内被认为是连续的
            AppHelper.showToast(this, R.string.press_again_to_exit);
            lastBackPressTime = currentTime; // 更新按返回键的时间
        } else {
            super.onBackPressed(); // 调用父类的返回处理（关闭Activity）
        }
    }

    @Override
    public void onClick(View v) {
        // The first click only sets the flag; each later one posts a RefreshEvent.
        if (v.getId() == R.id.rbIntelligentMonitor) {
            if (clickedOnce) EventBus.getDefault().post(new event.RefreshEvent());
            clickedOnce = true;
        }
    }
}
