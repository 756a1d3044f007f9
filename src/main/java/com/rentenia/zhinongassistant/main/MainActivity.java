package com.rentenia.zhinongassistant.main;

import android.view.View;

import agri.ui.BannerPresenter;

import app.binding.MainActivityBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.s_2;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.main.agriculturalmanagement.AgriculturalManagementFragment;
import com.rentenia.zhinongassistant.main.intelligentmonitor.IntelligentMonitorFragment;

import home.CheckedChangeListener;
import home.VersionObserver;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

import network.NetworkApiWrapper;

import adapter.ParkMapFragment;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_TAB_INDEX = 0;
    public BannerPresenter navigator;
    public ParkMapFragment presenter;
    public IntelligentMonitorFragment monitorFragment;
    public AgriculturalManagementFragment managementFragment;
    public long lastBackPressTime = 0; // 记录上一次按下返回键的时间
    public boolean clickedOnce; // 用来标记是否点击过 monitorRb

    @Override
    public t0.a_2 getViewBinding() {
        return MainActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ((MainActivityBinding) viewBinding).monitorRb.setOnClickListener(this);
        ((MainActivityBinding) viewBinding).radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        ((MainActivityBinding) viewBinding).presenterRb.setChecked(true); // 设置默认选中项

        // 获取版本信息
        s5.g_2<Long> observable = s5.g_2.h(1L, TimeUnit.SECONDS);
        v5.c_2<Long> onNext = new v5.c_2<Long>() {
            @Override
            public void accept(Long aLong) {
                // 获取版本信息
                MainActivity.this.getVersion();
            }
        };
        observable.a(new LambdaObserver<>(onNext, x5.a_2.d, x5.a_2.b, x5.a_2.c));
    }

    private void getVersion() {
        NetworkApiWrapper.Holder.INSTANCE.apiService.getVersion(s_2.b().d("token"))
                .g(c6.a_2.b)
                .c(t5.a_2.a())
                .a(new VersionObserver(this));
    }

    @Override
    public void onBackPressed() {
        boolean b = h5.c_2.b(this);
        if (b) return;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) { // 第二次按下返回键在2秒内被认为是连续的
            q4_2.M0(this, R.string.tips_exit);
            lastBackPressTime = currentTime; // 更新按返回键的时间
        } else {
            super.onBackPressed(); // 调用父类的返回处理（关闭Activity）
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.monitor_rb) {
            if (clickedOnce) v6.c_2.b().e(new event.RefreshEvent());
            clickedOnce = true;
        }
    }
}
