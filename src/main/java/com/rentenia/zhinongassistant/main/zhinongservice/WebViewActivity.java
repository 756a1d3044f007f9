/*
 * Generic web screen: loads the "url" extra, shows the "title" extra, and then follows the page's
 * own title once it reports one. The "type" extra chooses the setup. Any non-zero value applies
 * AppHelper's WebView setup and exposes AndroidPostToken to page scripts as androidPostToken. 0 or
 * a missing extra only disables caching. Link clicks are routed through AppHelper.followLink, a
 * progress callback shows and dismisses the loading indicator, and back steps through WebView
 * history before closing.
 */
package com.rentenia.zhinongassistant.main.zhinongservice;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callbacks.PopupClickListener;

import databinding.WebBinding;

import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs.AndroidPostToken;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import util.AppHelper;

/**
 * WebView 默认页面 (可支持 JS 调用)
 */
public class WebViewActivity extends BaseActivity {

    // ViewBinding 初始化
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // id names the lookup in progress, so the exception names the missing view; the line view
        // is bound as a plain View.
        int id = R.id.line;
        View childView = ViewBindings.findChildViewById(view, R.id.line);
        if (childView != null) {
            id = R.id.titleBarLayout;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(view, R.id.titleBarLayout);
            if (titleBar != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    return new WebBinding((ConstraintLayout) view, childView, titleBar, webView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // WebView 类型
    private static final int TYPE_DEFAULT = 0;

    @Override
    public final void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(((WebBinding) viewBinding).titleBar);
        // White status bar with light mode, so the icons are drawn dark and stay visible.
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        // 标题栏左侧图标点击
        ((WebBinding) viewBinding).titleBar.setLeftImgOnClickListener(new PopupClickListener(this, 5));
        // 提取 intent 中的对象
        Intent webviewIntent = getIntent();
        // All setup below runs before loadUrl, so the script interface or cache mode already
        // applies to the first page loaded.
        String requestUri = webviewIntent.getStringExtra("url");
        String requestTitle = webviewIntent.getStringExtra("title");
        // webview 初始化配置
        if (webviewIntent.getIntExtra("type", TYPE_DEFAULT) != TYPE_DEFAULT) {
            // 配置 WebView
            AppHelper.setUpWebView(((WebBinding) viewBinding).webView);
            // JS调用
            ((WebBinding) viewBinding).webView.addJavascriptInterface(new AndroidPostToken(), "androidPostToken");
        } else { // 默认配置
            // Default path: LOAD_NO_CACHE makes the page load from the network instead of the
            // WebView cache.
            WebSettings webSettings = ((WebBinding) viewBinding).webView.getSettings();
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // 设置标题栏文本
        ((WebBinding) viewBinding).titleBar.setTitleText(requestTitle);
        // 加载 Web 页面
        ((WebBinding) viewBinding).webView.loadUrl(requestUri);
        // 设置 WebViewClient 处理网页加载
        ((WebBinding) viewBinding).webView.setWebViewClient(new WebUrlClient());
        // 设置 WebChromeClient 处理网页加载事件
        ((WebBinding) viewBinding).webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // show and dismiss are the activity's own methods, reached from this anonymous
                // client.
                if (newProgress < 100) { // 当加载进度小于 100 时，显示加载中的进度
                    show();
                } else { // 当加载进度为 100 时，表示加载完成
                    dismiss();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the title taken from the Intent once the loaded page reports its own
                // title.
                super.onReceivedTitle(view, title);
                // 更新标题栏的标题
                ((WebBinding) viewBinding).titleBar.setTitleText(title);
            }
        });
    }

    /**
     * 处理返回键
     */
    public final void back() {
        // 如果 WebView 可以返回，则后退
        if (((WebBinding) viewBinding).webView.canGoBack()) {
            ((WebBinding) viewBinding).webView.goBack();
        } else {
            // Reached only when the WebView has no history left to go back through.
            finish();
        }
    }

    // 处理物理返回
    @Override
    public final void onBackPressed() {
        // Hardware back shares the history-aware path used by back().
        back();
    }

    private static final class WebUrlClient extends WebViewClient {
        // 本站链接在应用内打开，其他地址交给系统浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Per WebViewClient rules, true means the helper handled the URL and false lets this
            // WebView load it itself.
            return AppHelper.followLink(view, url);
        }
    }
}
