/*
 * Builds a plot detail screen from the plot passed in the launching intent. initView reads that
 * plot, then fills the sections in order: an alarm banner fetched from the server, an environment
 * pager with tabs, a player for the first camera, and the planting summary. It then loads an
 * embedded web page and may show a reminder popup. The item field and the player's
 * OrientationUtils are shared by the click handlers, the static entry points and the lifecycle
 * callbacks. EventBus registration in initView is paired with unregistration in onDestroy, and web
 * and message-count events reach the two onEvent subscribers on the main thread.
 */
package com.rentenia.zhinongassistant.main.parkdetection.lotdetails;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.LotDetailsBinding;

import app.message.MessageCountRefresher;

import app.ralnovan.BannerClickListener;
import app.ralnovan.AlarmTextBannerAdapter;
import app.ralnovan.GreenhousePagerAdapter;
import app.ralnovan.WeatherStationPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidNextPage;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.parkdetection.VideoMonitorActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.GetEquipmentAlarmResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.smtt.sdk.WebChromeClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import event.MessageCountEvent;
import event.MessageEvent;

import api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import util.AppHelper;

/**
 * 地块详情-页面
 *
 */
public class LotDetailsActivity extends BaseActivity<LotDetailsBinding> implements View.OnClickListener {
    /**
     * Plot read from the "item" extra in initView and then used by every section builder and click
     * handler; initView calls its getters directly, so a missing extra fails there.
     */
    private FarmRalnoVanResponse.DataDTO item;
    /**
     * Handed to both environment pager adapters; initView replaces the "0" with the "control"
     * extra, and getStringExtra gives null when that extra is absent.
     */
    private String control = "0";
    /**
     * Set by setPlantingDetails; null means the plot has no plan, which onClick uses to open the
     * create form instead of the details page.
     */
    private FarmRalnoVanResponse.DataDTO.ActionPlanVoDTO actionPlan;//地块种植计划
    /**
     * Created only in initPlayer, which runs only when the plot has at least one camera, so it
     * stays null for plots without cameras.
     */
    private OrientationUtils orientationUtils;

    /**
     * The observer of the plot's alarm list; the banner click listener reaches the screen through
     * outer.
     */
    public abstract class DetailsObserver implements Observer {
        /**
         * Bound when the observer is created, so each anonymous subclass made in
         * getEquipmentAlarmList carries the screen that made it.
         */
        public final LotDetailsActivity outer = LotDetailsActivity.this;
    }

    // Entry points used by the shared click listener classes; they do what the screen's own
    // title-bar and player listeners do.
    public static void handleBackClick(LotDetailsActivity activity, View view) {
        activity.finish();
    }

    public static void handleMessageClick(LotDetailsActivity activity, View view) {
        activity.startActivity(new Intent(activity, MessageAlarmActivity.class));
    }

    public static void handleFullscreenClick(LotDetailsActivity activity, View view) {
        // Same order as the player's own fullscreen button: orientation is resolved first, then
        // the window fullscreen starts.
        activity.orientationUtils.resolveByClick();
        activity.viewBinding.detailPlayer.startWindowFullscreen(activity, false, true);
    }

    /**
     * A true lock turns automatic orientation handling off and false turns it back on; before
     * initPlayer has run there is nothing to change.
     */
    public static void onPlayerLockClick(LotDetailsActivity activity, View view, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }

    @Override
    public LotDetailsBinding getViewBinding() {
        return LotDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The title bar is pushed below the status bar, which is made white with dark icons so
        // they stay visible.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        // Registered here and unregistered in onDestroy; the two onEvent methods receive events
        // only between these calls.
        EventBus.getDefault().register(this);

        //获得地块详情
        Intent intent = getIntent();
        // Both extras are read before any section is built because every builder below takes the
        // plot.
        item = intent.getParcelableExtra("item");
        control = intent.getStringExtra("control");
        viewBinding.titleBar.setTitleText(item.getName());

        //标题栏按钮事件
        viewBinding.titleBar.setLeftImgOnClickListener(view -> finish());
        viewBinding.titleBar.setRightMoreImgOnClickListener(view -> startActivity(new Intent(this, MessageAlarmActivity.class)));

        //按钮事件
        viewBinding.alarmSetupBtn.setOnClickListener(this);
        viewBinding.enterBtn.setOnClickListener(this);
        viewBinding.allMonitorBtn.setOnClickListener(this);
        viewBinding.plantingPlanBtn.setOnClickListener(this);

        // Only starts a count refresh; the title-bar badge changes only in
        // onEvent(MessageCountEvent).
        MessageCountRefresher.refresh(this);

        //地块设备报警信息
        getEquipmentAlarmList(item.getParkId(), item.getId());
        //设置园区环境banner
        setParcelEnvironment(item);
        //设置实时视频监控
        setVideoMonitor(item);
        //设置地块详情
        setPlantingDetails(item);

        // The web view is configured before both JavaScript bridges are added, and the page is
        // loaded with the plot id as its plotId parameter.
        AppHelper.setUpWebView(viewBinding.webView);
        viewBinding.webView.addJavascriptInterface(new AndroidPostToken(), "androidPostToken");
        viewBinding.webView.addJavascriptInterface(new AndroidNextPage(), "androidNextPage");
        viewBinding.webView.loadUrl("https://agri-portal.example:8029/app/#/pages/Intelligent-monitoring/Intelligent-monitoring-android?plotId=" + item.getId());
        // 设置加载页面的客户端
        viewBinding.webView.setWebViewClient(new UrlLoadingWebViewClient());
        // 配置Web Chrome 加载客户端
        viewBinding.webView.setWebChromeClient(new WebChromeClient());
        //展示提示信息
        initReminder();


        //解决滑动冲突
        viewBinding.webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }

    /**
     * 获取地块设备报警文本列表
     *
     * @param parkId 园区id
     * @param plotId 地块id
     */
    private void getEquipmentAlarmList(int parkId, int plotId) {
        // Requests page 1 with up to 100 alarms using the stored token. The call runs on the io
        // scheduler, and the callbacks run on the main thread because onNext changes views.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getEquipmentAlarm(SPUtils.getInstance().getString("token"), String.valueOf(parkId), String.valueOf(plotId), 1, 100).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailsObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adds the subscription to the shared composite so it is disposed with it; if the
                // composite is null or already disposed, the subscription is not tracked.
                if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
                    compositeDisposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                // The observer is raw, so the value is cast; a value of another type would throw
                // ClassCastException here.
                GetEquipmentAlarmResponse mResponse = (GetEquipmentAlarmResponse) o;
                // Only code 200 reveals the section; any other code leaves equipmentAlarmCl as the
                // layout set it.
                if (200 == mResponse.getCode()) {
                    List<GetEquipmentAlarmResponse.RowsDTO> rows = mResponse.getRows();
                    ArrayList<String> texts = new ArrayList<>();
                    if (rows != null && !rows.isEmpty()) {
                        for (GetEquipmentAlarmResponse.RowsDTO row : rows) {
                            texts.add(row.getContent());
                        }
                    } else {
                        // Keeps the banner from ever being empty: two rows give two texts, while
                        // zero rows give this one placeholder line.
                        texts.add("最近暂无设备报警信息");
                    }
                    //设置banner样式
                    viewBinding.equipmentAlarmBanner.setAdapter(new AlarmTextBannerAdapter(texts));
                    //设置banner点击监听
                    viewBinding.equipmentAlarmBanner.setOnBannerListener(new BannerClickListener(this, parkId, plotId));
                    //禁止滚动
                    viewBinding.equipmentAlarmBanner.setUserInputEnabled(false);
                    //显示设备报警板块
                    viewBinding.equipmentAlarmCl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the alarm section keeps its layout visibility.
                LogUtils.e(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 地块详情-园区环境banner和tab选择
     *
     * @param item 地块详情
     */
    private void setParcelEnvironment(FarmRalnoVanResponse.DataDTO item) {
        //获得温室列表和气象站列表
        List<FarmRalnoVanResponse.DataDTO.GreenhouseVoListDTO> greenhouseVoList = item.getGreenhouseVoList();
        List<FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO> weatherStationVoList = item.getWeatherStationVoList();

        ArrayList<String> tabTitles = new ArrayList<>();
        // Greenhouses take priority. Weather stations are used only when the greenhouse list is
        // null or empty, and the whole section is hidden when both lists are.
        if (greenhouseVoList != null && greenhouseVoList.size() > 0) {
            //显示温室名称列表
            for (FarmRalnoVanResponse.DataDTO.GreenhouseVoListDTO greenhouse : greenhouseVoList) {
                tabTitles.add(greenhouse.getName());
            }
            //当列表中只有一个时，隐藏tabs
            if (greenhouseVoList.size() == 1) {
                viewBinding.environmentViewTabs.setVisibility(View.GONE);
            }
            // Besides the list, the adapter gets the plot id, the control flag and the equipment
            // map.
            GreenhousePagerAdapter greenhousePagerAdapter = new GreenhousePagerAdapter(this, greenhouseVoList, item.getId(), control, item.getEquipmentMapVo());
            viewBinding.environmentViewPager.setAdapter(greenhousePagerAdapter);
        } else {
            if (weatherStationVoList != null && weatherStationVoList.size() > 0) {
                //显示气象站名称列表
                for (FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO weatherStation : weatherStationVoList) {
                    tabTitles.add(weatherStation.getName());
                }
                //当列表中只有一个时，隐藏tabs
                if (weatherStationVoList.size() == 1) {
                    viewBinding.environmentViewTabs.setVisibility(View.GONE);
                }
                WeatherStationPagerAdapter weatherStationPagerAdapter = new WeatherStationPagerAdapter(this, weatherStationVoList, item.getId(), control, item.getEquipmentMapVo());
                viewBinding.environmentViewPager.setAdapter(weatherStationPagerAdapter);
            } else {
                //温室列表和气象站列表都为空，即不显示园区环境板块
                viewBinding.parkEnvironmentCl.setVisibility(View.GONE);
                // Returning here skips the tab and listener setup, since there are no pages.
                return;
            }
        }
        //设置tab标题
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = viewBinding.environmentViewTabs.newTab();
            tab.setText(tabTitle);
            viewBinding.environmentViewTabs.addTab(tab);
        }
        //设置viewPager2默认选中项
        viewBinding.environmentViewPager.setCurrentItem(0);

        //设置tabs标题样式
        viewBinding.environmentViewTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.LotDetailsTabLayoutTextSelected);
                //并将点击的tabs对应的item选择至viewPager2中
                viewBinding.environmentViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.LotDetailsTabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //设置viewPager2监听，当页面选中的时候向tabs发出选中事件
        viewBinding.environmentViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //实现tabs选中项随着viewPager2选中item项更新
                viewBinding.environmentViewTabs.selectTab(viewBinding.environmentViewTabs.getTabAt(position));
            }
        });
    }

    /**
     * 设置环境板块tab标题样式
     *
     * @param tab        tabs项
     * @param appearance 样式
     */
    private void setTabStyle(TabLayout.Tab tab, int appearance) {
        // The custom view is inflated on the first styling and reused after that; the layout must
        // hold a TextView with id android.R.id.text1, or findViewById returns null.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView tabSelect = tab.getCustomView().findViewById(android.R.id.text1);
        tabSelect.setTextAppearance(appearance);
    }

    /**
     * 设置地块视频监控
     *
     * @param item 地块详情
     */
    private void setVideoMonitor(FarmRalnoVanResponse.DataDTO item) {
        //获得视屏监控并判断视屏监控是否显示
        List<FarmRalnoVanResponse.DataDTO.MonitorListDTO> monitorList = item.getMonitorList();
        // With no cameras the section is hidden and initPlayer is skipped, which leaves
        // orientationUtils null.
        if (monitorList == null || monitorList.isEmpty()) {
            //隐藏实时监控板块
            viewBinding.realtimePresentationCl.setVisibility(View.GONE);
            return;
        }

        //设置全部摄像文本
        viewBinding.allMonitorBtn.setText("全部摄像(" + monitorList.size() + ")");

        //设置视频播发器
        FarmRalnoVanResponse.DataDTO.MonitorListDTO monitorListDTO = monitorList.get(0);
        //设置视频标题
        viewBinding.presentationTitle.setText(monitorListDTO.getName());
        //设置设备编号
        viewBinding.equipmentNo.setText("(设备编号:" + monitorListDTO.getNumber() + ")");
        //初始化播放器
        initPlayer(monitorListDTO);
        //显示实时监控板块
        viewBinding.realtimePresentationCl.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化视频播放器
     *
     * @param item 监控设备
     */
    private void initPlayer(FarmRalnoVanResponse.DataDTO.MonitorListDTO item) {
        // Created before the player is set up, so the callbacks and click handlers below can use
        // it.
        orientationUtils = new OrientationUtils(this, viewBinding.detailPlayer);
        //设置播放器属性
        viewBinding.detailPlayer.setUp(item.getUrl(), true, item.getName());
        //隐藏视频标题
        viewBinding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回按钮
        viewBinding.detailPlayer.getBackButton().setVisibility(View.GONE);

        //设置封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.intelligent_monitor_video_bg_normal);
        viewBinding.detailPlayer.setThumbImageView(imageView);

        // Auto-rotation, landscape lock, size-based fullscreen, the fullscreen animation and touch
        // gestures are turned off, and losing audio focus does not release the player.
        viewBinding.detailPlayer.setRotateViewAuto(false);
        viewBinding.detailPlayer.setLockLand(false);
        viewBinding.detailPlayer.setAutoFullWithSize(false);
        viewBinding.detailPlayer.setReleaseWhenLossAudio(false);
        viewBinding.detailPlayer.setShowFullAnimation(false);
        viewBinding.detailPlayer.setIsTouchWiget(false);
        // Only two callbacks act: leaving fullscreen calls backToProtVideo, and a prepared video
        // turns orientation handling on.
        viewBinding.detailPlayer.setVideoAllCallBack(new VideoAllCallBack() {

            @Override
            public void onStartPrepared() {

            }

            @Override
            public void onClickStartIcon() {

            }

            @Override
            public void onQuitFullscreen() {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }

            @Override
            public void onClickStartError() {

            }

            @Override
            public void onClickStop() {

            }

            @Override
            public void onClickStopFullscreen() {

            }

            @Override
            public void onClickResume() {

            }

            @Override
            public void onClickResumeFullscreen() {

            }

            @Override
            public void onPlayError(Object... objects) {

            }

            @Override
            public void onClickSeekbar() {

            }

            @Override
            public void onClickSeekbarFullscreen() {

            }

            @Override
            public void onAutoComplete() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onEnterFullscreen() {

            }

            @Override
            public void onQuitSmallWidget() {

            }

            @Override
            public void onEnterSmallWidget() {

            }

            @Override
            public void onTouchScreenSeekVolume() {

            }

            @Override
            public void onTouchScreenSeekPosition() {

            }

            @Override
            public void onTouchScreenSeekLight() {

            }

            @Override
            public void onClickStartThumb() {

            }

            @Override
            public void onClickBlank() {

            }

            @Override
            public void onClickBlankFullscreen() {

            }
        });
        //锁屏时禁止自动旋转
        viewBinding.detailPlayer.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        });
        //设置全屏按键功能
        viewBinding.detailPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            viewBinding.detailPlayer.startWindowFullscreen(this, false, true);
        });
    }

    /**
     * 显示提示信息
     */
    private void initReminder() {
        //判断是否不再提醒
        if (!SPUtils.getInstance().getBoolean("lot_details_reminder", false)) {
            //展示提示信息
            BasePopupView popup = new LotDetailsReminderPopup(LotDetailsActivity.this, item.getId());
            PopupInfo mPopupInfo = new PopupInfo();
            // Touching outside the popup does not dismiss it.
            mPopupInfo.isDismissOnTouchOutside = false;
            popup.popupInfo = mPopupInfo;
            popup.show();
        }
    }

    /**
     * 设置种植详情
     *
     * @param item 地块详情
     */
    private void setPlantingDetails(FarmRalnoVanResponse.DataDTO item) {
        //获得地块种植计划并判断是否展示无种植计划界面
        actionPlan = item.getActionPlanVo();
        // With no plan the rows get label-only text and are hidden, and the button shows the
        // no-plan string.
        if (actionPlan == null) {
            //默认内容
            viewBinding.plantingVarieties.setText("种植品种：");
            viewBinding.startTime.setText("开始时间：");
            viewBinding.plantingPlan.setText("种植计划：");
            viewBinding.plantingPlanBtn.setText(R.string.park_detection_no_plan);
            //隐藏种植计划
            viewBinding.plantingVarieties.setVisibility(View.GONE);
            viewBinding.startTime.setVisibility(View.GONE);
            viewBinding.plantingPlan.setVisibility(View.GONE);
        } else {
            //设置种植详情
            viewBinding.plantingVarieties.setText("种植品种：" + actionPlan.getPlant());
            viewBinding.startTime.setText("开始时间：" + actionPlan.getStartTime());
            viewBinding.plantingPlan.setText("种植计划：" + actionPlan.getBatch());

            //判断是否显示周期
            String countdown = actionPlan.getCountdown();
            // A null or empty countdown hides the button, but it still receives the text, so its
            // text always follows the current plan.
            if (TextUtils.isEmpty(countdown)) {
                viewBinding.plantingPlanBtn.setVisibility(View.GONE);
            } else {
                viewBinding.plantingPlanBtn.setVisibility(View.VISIBLE);
            }
            viewBinding.plantingPlanBtn.setText(countdown);

            //显示种植计划
            viewBinding.plantingVarieties.setVisibility(View.VISIBLE);
            viewBinding.startTime.setVisibility(View.VISIBLE);
            viewBinding.plantingPlan.setVisibility(View.VISIBLE);
        }

        //设置地块占地面积
        viewBinding.areaOfLand.setText("地块面积：" + item.getPlotArea() + "亩");
        //设置地块负责人
        viewBinding.personInCharge.setText("负责人员：" + item.getManagerName());
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; only views given this listener in initView can reach it.
        switch (v.getId()) {
            //地块预警配置
            case R.id.tvAlarmSettings:
                AppHelper.openWebPage(this, "", "https://agri-portal.example:8029/app/#/pages/alarm-setting/alarm-setting?plotId=" + item.getId(),1);
                break;

            //全部摄像
            case R.id.tvAllCameras:
                Intent monitorIntent = new Intent(this, VideoMonitorActivity.class);
                monitorIntent.putExtra("item", item);
                startActivity(monitorIntent);
                break;

            //视频监控详情
            case R.id.enter_btn:
                Intent videoIntent = new Intent(this, VideoDetailActivity.class);
                // Passes the first camera, the same one the inline player shows.
                videoIntent.putExtra("item", item.getMonitorList().get(0));
                startActivity(videoIntent);
                break;

            //种植计划
            case R.id.planting_plan_btn:
                // With no plan the create form opens with an empty id; otherwise the details page
                // opens for the plan's id.
                if (actionPlan == null) {
                    AppHelper.openWebPage(this, "编辑",  "https://agri-portal.example:8029/app/#/pages/farming-plan/add-edit?id=", 1);
                } else {
                    AppHelper.openWebPage(this, "编辑", "https://agri-portal.example:8029/app/#/pages/farming-plan/details?id=" + actionPlan.getId(),1);
                }
                break;
        }
    }

    /**
     * 接收webView发送消息
     *
     * @param event webView消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        AppHelper.openMessageWebPage(this, "",event.content);
    }

    /**
     * 接收消息角标数量变化
     *
     * @param event 消息数量事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        MessageCountResponse.DataDTO data = event.data;
        // The count is parsed with parseInt, so non-numeric text throws NumberFormatException.
        // With isDisturb "1", only the dot shows when count > 0 and the number stays hidden.
        // Otherwise the dot is hidden and the number shows when count > 0; for example, "0" and
        // "3" show 3 without a dot.
        String isDisturb = data.getIsDisturb();
        int count = Integer.parseInt(data.getCount());
        if ("1".equals(isDisturb)) {
            viewBinding.titleBar.setMessagePromptVisible(count > 0);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, false);
        } else {
            viewBinding.titleBar.setMessagePromptVisible(false);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, count > 0);
        }
    }

    @Override
    public void onDestroy() {
        // Releases every GSY player and the orientation listener; the null check covers plots
        // without cameras.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player follows the activity: it pauses here and resumes in onResume.
        viewBinding.detailPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.detailPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // The callbacks are cleared before leaving, so the player no longer calls onQuitFullscreen
        // or onPrepared on this screen.
        viewBinding.detailPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
