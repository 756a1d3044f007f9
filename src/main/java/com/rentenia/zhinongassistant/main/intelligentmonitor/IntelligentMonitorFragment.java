/*
 * Shows the monitoring web page above a list of video players and keeps both in step with EventBus
 * events. onViewCreated registers for events, wires the title-bar buttons, exposes three
 * JavaScript bridges, loads the page and installs a scroll listener. A VideoMonitorEvent then
 * resizes the page against the list, fetches the plot's videos and fills the RecyclerView through
 * MonitorVideoAdapter, or pauses playback when hiding. Playback follows the fragment: paused in
 * onPause, resumed in onResume, released with the view. Any page load hides the list.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MonitorVideoAdapter;

import app.binding.IntelligentMonitorBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidNextPage;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidVideoMonitor;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.rentenia.zhinongassistant.response.VideoUrlListResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.message.MessageCountRefresher;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import org.greenrobot.eventbus.ThreadMode;

import errors.ErrorHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AppHelper;

/**
 * 智能监控
 */
public class IntelligentMonitorFragment extends BaseFragment<IntelligentMonitorBinding> {
    /**
     * Passed to MonitorVideoAdapter and compared with GSYVideoManager's play tag, so the scroll
     * listener only releases players started from this list.
     */
    public static final String INTELLIGENT_MONITOR_TAG = "INTELLIGENT_MONITOR_TAG";

    /**
     * Under do-not-disturb "1", a dot alone shows when the count is above zero; otherwise the dot
     * hides and the number shows when above zero. Example: count 0 hides both under any setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.MessageCountEvent messageCountEvent) {
        MessageCountResponse.DataDTO data = messageCountEvent.data;
        String isDisturb = data.getIsDisturb();// 免扰设置开关
        int msgCount = Integer.parseInt(data.getCount());// 消息数量
        if ("1".equals(isDisturb)) {
            viewBinding.titleBarLayout.setMessagePromptVisible(msgCount > 0);
            viewBinding.titleBarLayout.setMessagePromptNumberVisible(msgCount, false);
        } else {
            viewBinding.titleBarLayout.setMessagePromptVisible(false);
            viewBinding.titleBarLayout.setMessagePromptNumberVisible(msgCount, msgCount > 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whatever GSYVideoManager is playing when the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is sent only when a player listener is set.
        if (GSYVideoManager.instance().listener() != null)
            GSYVideoManager.instance().listener().onVideoResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pushes the title bar down by the status-bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBarLayout);

        //注册事件总线
        EventBus.getDefault().register(this);

        viewBinding.titleBarLayout.setLeftImgOnClickListener(view1 -> openPersonalCenter(view1));
        viewBinding.titleBarLayout.setRightMoreImgOnClickListener(view1 -> openMessageAlarm(view1));

        // 设置WebView浏览器
        AppHelper.setUpWebView(viewBinding.intelligentMonitorWebView);
        // Page scripts reach these as window.androidPostToken, window.androidNextPage and
        // window.androidVideoMonitor.
        viewBinding.intelligentMonitorWebView.addJavascriptInterface(new AndroidPostToken(), "androidPostToken");
        viewBinding.intelligentMonitorWebView.addJavascriptInterface(new AndroidNextPage(), "androidNextPage");
        viewBinding.intelligentMonitorWebView.addJavascriptInterface(new AndroidVideoMonitor(), "androidVideoMonitor");
        viewBinding.intelligentMonitorWebView.loadUrl("https://portal.example:8029/app/#/");
        viewBinding.intelligentMonitorWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The list stays hidden after a load until a VideoMonitorEvent with show set
                // arrives.
                super.onPageStarted(view, url, favicon);
                // 当页面开始加载时隐藏ScrollView
                viewBinding.intelligentMonitorScrollview.setVisibility(View.GONE);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigation decisions go to AppHelper.followLink, as in UrlOverrideWebViewClient.
                return AppHelper.followLink(view, url);
            }
        });
        viewBinding.intelligentMonitorWebView.setWebChromeClient(new WebChromeClient());

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewBinding.monitorVideoRecyclerView.setLayoutManager(layoutManager);

        // 添加 RecyclerView 滚动监听器
        viewBinding.monitorVideoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Example: with rows 3 to 6 visible and this list playing row 1, 1 < 3 so all
                    // videos are released; if row 4 is playing nothing happens. A non-negative
                    // play position marks a registered player.
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                        int currentPos = GSYVideoManager.instance().getPlayPosition();
                        if (GSYVideoManager.instance().getPlayTag().equals(INTELLIGENT_MONITOR_TAG)
                                && (currentPos < firstVisibleItem || currentPos > lastVisibleItem)) {
                            // Full-screen playback keeps running even when its row scrolls out of
                            // view.
                            if (GSYVideoManager.isFullState(getActivity())) {
                                return;
                            }
                            GSYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }
        });

        MessageCountRefresher.refresh(requireContext());
    }

    @Override
    public IntelligentMonitorBinding getViewBinding() {
        return IntelligentMonitorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release and unregister here pair with the setup in onViewCreated, so a rebuilt view
        // registers afresh.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last VersionEvent posted before registration is delivered on register.
     * Example: latest "5" against installed 5 hides the update marker, since only a strictly
     * higher number shows it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(event.VersionEvent versionEvent) {
        int latestVersionCode = Integer.parseInt(versionEvent.data.getVersionNumber());
        int versionCode = AppUtils.getAppVersionCode();// 当前的版本号
        if (latestVersionCode > versionCode) {
            viewBinding.titleBarLayout.setUpdateVisible(true);
        } else {
            viewBinding.titleBarLayout.setUpdateVisible(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.VideoMonitorEvent videoMonitorEvent) {
        // show true resizes and fetches; false pauses playback. Either way the list's visibility
        // follows show at the end.
        if (videoMonitorEvent.show) {

            // Both splits use zero heights with weights summing to 233, so the two views share the
            // height by ratio: "1" gives the page 30/233, about 13%, and any other vector, null
            // included, gives it 45/233, about 19%, with the list taking the rest.
            if ("1".equals(videoMonitorEvent.vector)) {
                viewBinding.intelligentMonitorWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 30));
                viewBinding.intelligentMonitorScrollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 203));
            } else {
                viewBinding.intelligentMonitorWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 45));
                viewBinding.intelligentMonitorScrollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 188));
            }
            // The spinner from showRequesting is dismissed in both onNext and onError.
            showRequesting();
            getVideoUrlList(videoMonitorEvent.plotId);
        } else {
            GSYVideoManager.onPause();
        }
        // Runs after either branch, so the list is also hidden when show is false.
        viewBinding.intelligentMonitorScrollview.setVisibility(videoMonitorEvent.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.MessageEvent messageEvent) {
        // Opens the message page with the event's content.
        AppHelper.openMessageWebPage(requireContext(), "", messageEvent.content);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(event.ParkSelectedEvent parkSelectedEvent) {
        // Reloading also fires onPageStarted, which hides the video list.
        viewBinding.intelligentMonitorWebView.reload();
    }

    private void openPersonalCenter(View view) {
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        startActivity(intent);
    }

    private void openMessageAlarm(View view) {
        Intent intent = new Intent(getContext(), MessageAlarmActivity.class);
        startActivity(intent);
    }

    // 刷新当前页面
    public void refresh() {
        viewBinding.intelligentMonitorWebView.reload();
    }

    /**
     * 获取地块的监控视频列表
     */
    private void getVideoUrlList(int plotId) {
        // Token read from stored preferences under the key "token".
        String token = SPUtils.getInstance().getString("token");
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getVideoUrlList(token, plotId, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoUrlListResponse>() {
                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onError(Throwable throwable) {
                        dismissRequesting();
                        // No error detail is passed on; ErrorHandler gets only the context.
                        ErrorHandler.handle(requireContext());
                    }

                    @Override
                    public final void onNext(VideoUrlListResponse videoUrlListResponse) {
                        dismissRequesting();
                        int responseCode = videoUrlListResponse.getCode();
                        // Only 200 fills the list; 401 goes to AuthHelper, and any other code
                        // shows the server message as a toast.
                        if (responseCode == 200) {
                            MonitorVideoAdapter videoAdapter;
                            List<VideoUrlListResponse.RowsDTO> dataDTOList = videoUrlListResponse.getRows();
                            ArrayList<FarmRalnoVanResponse.DataDTO.MonitorListDTO> monitorList = new ArrayList<>();
                            // Null and empty rows are treated alike: the header hides and the
                            // empty-state view shows.
                            if (null != dataDTOList && !dataDTOList.isEmpty()) {
                                viewBinding.intelligentMonitorVideoTitle.titleView.setVisibility(View.VISIBLE);
                                viewBinding.intelligentMonitorNullTitle.contentView.setVisibility(View.GONE);
                                // Each row is copied field by field into a MonitorListDTO, the
                                // element type MonitorVideoAdapter is built with; a field added to
                                // one DTO needs a matching line here.
                                for (VideoUrlListResponse.RowsDTO dto : dataDTOList) {
                                    FarmRalnoVanResponse.DataDTO.MonitorListDTO monitor = new FarmRalnoVanResponse.DataDTO.MonitorListDTO();
                                    monitor.setCreateBy(dto.getCreateBy());
                                    monitor.setCreateTime(dto.getCreateTime());
                                    monitor.setUpdateBy(dto.getUpdateBy());
                                    monitor.setUpdateTime(dto.getUpdateTime());
                                    monitor.setRemark(dto.getRemark());
                                    monitor.setId(dto.getId());
                                    monitor.setNumber(dto.getNumber());
                                    monitor.setName(dto.getName());
                                    monitor.setEquipmentType(dto.getEquipmentType());
                                    monitor.setPicPath(dto.getPicPath());
                                    monitor.setStatus(dto.getStatus());
                                    monitor.setUrl(dto.getUrl());
                                    monitor.setBaseId(dto.getBaseId());
                                    monitor.setParkId(dto.getParkId());
                                    monitor.setPlotId(dto.getPlotId());
                                    monitor.setManufactorId(dto.getManufactorId());
                                    monitor.setIsOnline(dto.getIsOnline());
                                    monitor.setIsControl(dto.getIsControl());
                                    monitor.setDelFlag(dto.getDelFlag());
                                    monitorList.add(monitor);
                                }
                            } else {
                                viewBinding.intelligentMonitorVideoTitle.titleView.setVisibility(View.GONE);
                                viewBinding.intelligentMonitorNullTitle.contentView.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is set even for an empty list, which clears rows left
                            // by an earlier request.
                            videoAdapter = new MonitorVideoAdapter(getActivity(), INTELLIGENT_MONITOR_TAG, monitorList);
                            viewBinding.monitorVideoRecyclerView.setAdapter(videoAdapter);
                        } else if (responseCode == 401) {
                            auth.AuthHelper.handleUnauthorized(requireContext());
                        } else {
                            AppHelper.showToast(requireContext(), videoUrlListResponse.getMsg());
                        }
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {
                        // The disposable is added only while the fragment's compositeDisposable
                        // exists and is not disposed; otherwise this request is not tracked.
                        if (IntelligentMonitorFragment.this.compositeDisposable != null
                                && !IntelligentMonitorFragment.this.compositeDisposable.isDisposed()) {
                            IntelligentMonitorFragment.this.compositeDisposable.add(disposable);
                        }
                    }
                });
    }
}
