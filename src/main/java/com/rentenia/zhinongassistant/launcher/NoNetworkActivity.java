package com.rentenia.zhinongassistant.launcher;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PairBinding;
import app.launcher.MoreClickListener;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.base.BaseActivity;

import androidx.viewbinding.ViewBinding;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Screen with a single clickable text view whose click handling is delegated to an
 * ActivityClickListener bound to this activity.
 */
public class NoNetworkActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131558460, null, false);
        TextView textView = (TextView) q4_2.u0(2131362410, view);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131362410);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new PairBinding((ConstraintLayout) view, textView);
    }

    @Override
    public final void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        // Passing 0 for both animations suppresses the transition when this screen appears.
        overridePendingTransition(0, 0);
        ((PairBinding) viewBinding).textView.setOnClickListener(new MoreClickListener(this, 0));
    }

    public static CompositeDisposable getCompositeDisposable(NoNetworkActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable getCompositeDisposable2(NoNetworkActivity activity) {
        return activity.compositeDisposable;
    }

    public static CompositeDisposable getCompositeDisposable3(NoNetworkActivity activity) {
        return activity.compositeDisposable;
    }
}
