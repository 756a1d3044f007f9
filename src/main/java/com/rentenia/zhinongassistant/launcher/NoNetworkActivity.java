/*
 * getViewBinding fails with a NullPointerException naming R.id.refresh if the layout lacks that
 * view; otherwise it pairs the root with it. initView then sets dark status-bar icons, suppresses
 * the transition animation and hands the refresh click to MoreClickListener with this activity and
 * 0.
 */
package com.rentenia.zhinongassistant.launcher;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PairBinding;
import app.launcher.MoreClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Screen with a single clickable text view whose click handling is delegated to an
 * MoreClickListener bound to this activity.
 */
public class NoNetworkActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_no_network, null, false);
        TextView textView = ViewBindings.findChildViewById(view, R.id.refresh);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.refresh);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new PairBinding((ConstraintLayout) view, textView);
    }

    @Override
    public final void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        // Zero for both the enter and exit animations makes the screen appear without the usual
        // transition.
        overridePendingTransition(0, 0);
        ((PairBinding) viewBinding).textView.setOnClickListener(new MoreClickListener(this, 0));
    }

    /**
     * Static access to the inherited CompositeDisposable, so code holding only this activity can
     * register subscriptions there.
     */
    public static CompositeDisposable getCompositeDisposable(NoNetworkActivity activity) {
        return activity.compositeDisposable;
    }
}
