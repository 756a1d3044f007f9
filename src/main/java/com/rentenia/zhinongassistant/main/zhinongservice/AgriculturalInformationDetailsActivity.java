/*
 * Shows one article passed in the Intent as "item". It loads the article page in a WebView,
 * downloads its main image, and keeps the title bar's message badge in step through EventBus.
 * initView registers with EventBus, reads the item and its list position, and installs the
 * clients; onDestroy unregisters. When the page reaches full progress, a delayed task calls
 * increaseViewCount, whose response goes to DetailObserver. back hands the position and viewCount
 * to the caller only when a position was supplied.
 */
package com.rentenia.zhinongassistant.main.zhinongservice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import agri.ui.DetailCallback;
import agri.ui.DetailObserver;

import api.ApiClient;

import app.callbacks.ActionClickListener;
import app.callbacks.NavigationClickListener;

import databinding.DetailsBinding;

import event.MessageCountEvent;

import listeners.BackClickListener;

import app.message.MessageCountRefresher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import util.AppHelper;

public class AgriculturalInformationDetailsActivity extends BaseActivity {

    public BasePopupView popupView;
    /**
     * List position from the Intent, -1 when the extra is absent; back() sends a result only when
     * it is not -1.
     */
    public int position;
    /**
     * Starts at the item's own count and is returned to the caller by back().
     */
    public int viewCount;
    /**
     * volatile, so a value written on one thread is visible to reads on another without locking.
     */
    public volatile byte[] imageBytes = null;

    // ViewBinding 初始化
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_agricultural_information_details, null, false);
        // Same lookup pattern as the tab screen: id names the view being looked up, so a failure
        // reports the missing one.
        int id = R.id.titleBarLayout;
        TitleBarLayout titleBar = ViewBindings.findChildViewById(view, R.id.titleBarLayout);
        if (titleBar != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                return new DetailsBinding((LinearLayout) view, titleBar, webView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(((DetailsBinding) viewBinding).titleBar);
        // Light mode gives dark status bar icons over the light title area.
        BarUtils.setStatusBarLightMode(this, true);
        // 注册EventBus订阅者
        EventBus.getDefault().register(this);
        // 提取 Intent 中的数据
        Intent intent = getIntent();
        // The item extra is required: getViewCount here and getId later dereference it directly.
        GetAgriculturalInformationListResponse.RowsDTO item = intent.getParcelableExtra("item");
        position = intent.getIntExtra("position", -1);
        viewCount = item.getViewCount();
        ((DetailsBinding) viewBinding).titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 9));
        ((DetailsBinding) viewBinding).titleBar.setRightImgOnClickListener(new ActionClickListener(2, this, item));
        ((DetailsBinding) viewBinding).titleBar.setRightMoreImgOnClickListener(new BackClickListener(this, 6));
        MessageCountRefresher.refresh(this);
        {
            String imgUrl = item.getImgUrl();
            // The image download runs only when the URL is non-empty; a null or empty URL skips
            // it.
            if (!TextUtils.isEmpty(imgUrl)) {
                // 文章主图片
                ApiClient.ApiClientHolder.INSTANCE.apiService.downloadImage(imgUrl).enqueue(new DetailCallback(this));
            }
        }
        // WebView 初始化
        {
            // 配置 WebView
            AppHelper.setUpWebView(((DetailsBinding) viewBinding).webView);
            // 加载 URL 内容
            ((DetailsBinding) viewBinding).webView.loadUrl("http://app.example:8029/app/#/pages/article-details/article-details?id=" + item.getId());
            // 设置 WebViewClient 处理网页加载
            ((DetailsBinding) viewBinding).webView.setWebViewClient(new DetailsUrlClient());
            // 设置 WebChromeClient 处理网页加载进度
            ((DetailsBinding) viewBinding).webView.setWebChromeClient(new DetailsChromeClient(this, item));
        }
    }

    /**
     * 处理返回键
     */
    public final void back() {
        // Without a position, the screen finishes with no result set.
        if (position != -1) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("viewCount", viewCount);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    // 处理物理返回
    @Override
    public final void onBackPressed() {
        // Hardware back goes through the same path as the title bar, so the position result is set
        // in both cases.
        back();
    }

    @Override
    public final void onDestroy() {
        // The EventBus unregister pairs with the register in initView, so events stop reaching
        // this screen once it is destroyed.
        super.onDestroy();
        // 关闭 EventBus 消息监听
        EventBus.getDefault().unregister(this);
    }

    /**
     * 在主线程中处理 MessageCountEvent 事件 (更新标题栏的消息数量)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent messageCountEvent) {
        // Count goes through Integer.parseInt, so a non-numeric string throws. With isDisturb "1"
        // and count "3", only the dot shows. With any other isDisturb and "3", only the number
        // shows. A count of "0" hides both.
        MessageCountResponse.DataDTO dataDTO = messageCountEvent.data;
        // 消息免打扰状态
        String isDisturb = dataDTO.getIsDisturb();
        // 消息数量
        int count = Integer.parseInt(dataDTO.getCount());
        // 消息免打扰
        if ("1".equals(isDisturb)) {
            ((DetailsBinding) viewBinding).titleBar.setMessagePromptVisible(count > 0);
            ((DetailsBinding) viewBinding).titleBar.setMessagePromptNumberVisible(count, false);
        } else { // 消息正常接收
            ((DetailsBinding) viewBinding).titleBar.setMessagePromptVisible(false);
            ((DetailsBinding) viewBinding).titleBar.setMessagePromptNumberVisible(count, count > 0);
        }
    }

    // WebView 配置
    private static final class DetailsUrlClient extends WebViewClient {
        // 在应用内打开 URL
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView and returns true, so navigation never leaves
            // the screen.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * A static nested class that keeps an explicit reference to the activity, rather than an
     * implicit outer-instance reference.
     */
    private static final class DetailsChromeClient extends WebChromeClient {

        private final AgriculturalInformationDetailsActivity detailsActivity;
        private final GetAgriculturalInformationListResponse.RowsDTO item;

        public DetailsChromeClient(AgriculturalInformationDetailsActivity detailsActivity, GetAgriculturalInformationListResponse.RowsDTO item) {
            this.detailsActivity = detailsActivity;
            this.item = item;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Below 100 the loading indicator is shown; at 100 it is dismissed and a view-count
            // request is scheduled.
            if (newProgress < 100) { // 加载中
                detailsActivity.show();
            } else { // 加载完成
                // Each time progress reaches 100, including after a link loads inside this
                // WebView, a separate request is posted.
                detailsActivity.dismiss();
                //添加阅读量
                view.postDelayed(new ViewCountRunnable(this), 300L);
            }
        }

        // 延时任务
        private static final class ViewCountRunnable implements Runnable {

            private final DetailsChromeClient chromeClient;

            public ViewCountRunnable(DetailsChromeClient detailsChromeClient) {
                this.chromeClient = detailsChromeClient;
            }

            @Override
            public void run() {
                // Runs on the UI thread 300 ms after loading finished, using the id of the item
                // this client was built with.
                chromeClient.detailsActivity.increaseViewCount(chromeClient.item.getId());
            }
        }
    }

    /**
     * 浏览量接口
     */
    private void increaseViewCount(String id) {
        // Sends the token stored under "token" in SPUtils; the request runs on the io scheduler
        // and the result is delivered on the main thread.
        ApiClient.ApiClientHolder.INSTANCE.apiService.addViewCount(SPUtils.getInstance().getString("token"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailObserver(this));
    }
}
