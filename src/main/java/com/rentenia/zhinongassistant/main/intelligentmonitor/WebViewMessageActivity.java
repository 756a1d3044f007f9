/*
 * Loads the page named by the "url" extra in a WebView, titled first with the "title" extra and
 * then with the page's own title once it arrives. Pages get an androidPostToken JavaScript object.
 * Link loads go through UrlLoadingClient. Load progress drives the inherited show and dismiss
 * calls, and file inputs open a PhotoBottomPopup that receives the WebView's result callback. Back
 * presses walk the WebView history before finishing. MessageCountEvent updates the title-bar badge
 * by the same rules as the video page.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.WebViewMessageBinding;

import event.MessageCountEvent;

import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.view.PhotoBottomPopup;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.message.MessageCountRefresher;

import app.launcher.MoreClickListener;
import listeners.ViewClickListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import util.AppHelper;

/**
 * The base class is typed with the binding here, so viewBinding is used without casts.
 */
public class WebViewMessageActivity extends BaseActivity<WebViewMessageBinding> {

    // 视图绑定
    @Override
    public WebViewMessageBinding getViewBinding() {
        // id tracks the view being looked up, so the exception names the first missing one. For
        // example, a layout without webView reports R.id.webView.
        View view = getLayoutInflater().inflate(R.layout.activity_web_view_message, null, false);
        int id = R.id.line;
        View headerView = ViewBindings.findChildViewById(view, R.id.line);
        if (headerView != null) {
            id = R.id.titleBarLayout;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(view, R.id.titleBarLayout);
            if (titleBar != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    return new WebViewMessageBinding((ConstraintLayout) view, headerView, titleBar, webView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        // Places the title bar below the status bar, which gets a white background with dark
        // icons.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // 事件监听
        viewBinding.titleBar.setLeftImgOnClickListener(new MoreClickListener(this, 1));
        viewBinding.titleBar.setRightMoreImgOnClickListener(new ViewClickListener(this, 3));
        // The WebView is configured before any page is loaded into it.
        AppHelper.setUpWebView(viewBinding.webView);
        // 获取传来的字符串数据
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // The title extra may be null. onReceivedTitle replaces it with the page title later.
        viewBinding.titleBar.setTitleText(title);
        // Registered before loadUrl, because a JavaScript interface is visible only to pages
        // loaded after it is added.
        viewBinding.webView.addJavascriptInterface(new AndroidPostToken(), "androidPostToken");
        viewBinding.webView.loadUrl(url);
        // 本站页面在web view中显示，其他地址跳转到系统浏览器
        viewBinding.webView.setWebViewClient(new UrlLoadingClient());
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            // 当WebView进度改变时更新窗口进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Any value below 100 calls show, possibly many times per load, and 100 calls
                // dismiss. For example, 30 and 80 both call show, and 100 calls dismiss.
                if (newProgress < 100) {
                    show();
                } else {
                    dismiss();
                }
            }

            // 网页接收到标题回调
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                viewBinding.titleBar.setTitleText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView photoBottomPopup = new PhotoBottomPopup(WebViewMessageActivity.this, filePathCallback);
                photoBottomPopup.popupInfo = popupInfo;
                photoBottomPopup.show();
                // Returning true tells the WebView the app handles the chooser. The callback is
                // handed to PhotoBottomPopup, which must later invoke it.
                return true;
            }
        });
        // Runs after EventBus registration, so onEvent is already subscribed.
        MessageCountRefresher.refresh(this);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    // 监听EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        String isDisturb = event.data.getIsDisturb();
        // The count must parse as an integer, or NumberFormatException is thrown. Mode "1" shows
        // only the dot when the count is positive. Any other mode hides the dot and shows the
        // number when positive.
        int messageCount = Integer.parseInt(event.data.getCount());
        if ("1".equals(isDisturb)) {
            viewBinding.titleBar.setMessagePromptVisible(messageCount > 0);
            viewBinding.titleBar.setMessagePromptNumberVisible(messageCount, false);
        } else {
            viewBinding.titleBar.setMessagePromptVisible(false);
            viewBinding.titleBar.setMessagePromptNumberVisible(messageCount, messageCount > 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑EventBus
        EventBus.getDefault().unregister(this);
        // The WebView is destroyed after super.onDestroy, so no page can run once the activity is
        // gone.
        viewBinding.webView.destroy();
    }

    // 返回上个页面
    private void back() {
        // Steps back through the page history first, and the activity finishes only when no
        // history remains.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * The view argument is ignored, and the call behaves like a back press.
     */
    public static void onBackClicked(WebViewMessageActivity activity, View view) {
        activity.back();
    }

    public static void openMessageAlarm(WebViewMessageActivity activity, View view) {
        activity.openMessageAlarm(view);
    }

    /**
     * Opens MessageAlarmActivity. The view argument is not used.
     */
    private void openMessageAlarm(View v) {
        Intent intent = new Intent(this, MessageAlarmActivity.class);
        startActivity(intent);
    }
}
