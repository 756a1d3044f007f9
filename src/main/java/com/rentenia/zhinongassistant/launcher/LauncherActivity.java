/*
 * Launch screen that waits one second, then hands off to one of two callbacks. Which one runs
 * depends on whether the "launcher_agreement" flag in SPUtils is set, and PrivacyCenterPopup's
 * confirm button writes that flag. getViewBinding checks four views but keeps only the app-name
 * text, which initView gives a bundled bold font. Back presses are ignored, and a static accessor
 * exposes the activity's CompositeDisposable to other classes.
 */
package com.rentenia.zhinongassistant.launcher;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TextBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.exoplayer2.analytics.DetailAndAccountCallbacks;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class LauncherActivity extends BaseActivity {

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_launcher, null, false);
        // 逐个校验布局中必需的子视图
        int id = R.id.ivLogo;
        // id is moved ahead before each lookup, so a missing view is reported by name: the
        // exception names the first one absent. For example, a layout with ivLogo and ivSlogan but
        // no tvAppName fails with the tvAppName resource name.
        if (ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
            id = R.id.ivSlogan;
            if (ViewBindings.findChildViewById(view, R.id.ivSlogan) != null) {
                id = R.id.tvAppName;
                TextView text = ViewBindings.findChildViewById(view, R.id.tvAppName);
                if (text != null) {
                    id = R.id.tvTechnicalSupport;
                    if (ViewBindings.findChildViewById(view, R.id.tvTechnicalSupport) != null) {
                        return new TextBinding((ConstraintLayout) view, text);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        // Resources.getFont exists only from API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((TextBinding) viewBinding).text.setTypeface(getResources().getFont(R.font.alimama_shuheiti_bold));
        }
        // 检查是否已经同意用户协议
        boolean agreement = SPUtils.getInstance()
                .getBoolean("launcher_agreement", false);
        // A missing key reads as false, so a fresh install takes the else branch. Both branches
        // wait one second, switch to the main thread and call a callback built with this activity.
        // They differ only in the callback type and its int argument (3 versus 1), and each
        // subscription is tracked in compositeDisposable.
        if (agreement) {
            // 已同意：延时 1 秒后继续
            compositeDisposable.add(Observable.timer(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LambdaObserver<>(new LaunchAndScreenshotCallbacks(this, 3), Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION, Functions.emptyConsumer())));
        } else {
            // 未同意：延时 1 秒后继续
            compositeDisposable.add(Observable.timer(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LambdaObserver<>(new DetailAndAccountCallbacks(this, 1), Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION, Functions.emptyConsumer())));
        }
    }

    /**
     * This is empty and does not call super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Exposes the inherited container to other classes, so subscriptions they create can sit
     * alongside the timers above.
     */
    public static CompositeDisposable getCompositeDisposable(LauncherActivity activity) {
        return activity.compositeDisposable;
    }
}
