package com.rentenia.zhinongassistant.launcher;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PairBinding;
import listener.ActivityClickListener;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.e_2;
import com.rentenia.zhinongassistant.base.BaseActivity;

import viewbinding.ViewBinding;

/**
 * Screen with a single clickable text view whose click handling is delegated to an
 * ActivityClickListener bound to this activity.
 */
public class NoNetworkActivity extends BaseActivity {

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
        e_2.d(this);
        // Passing 0 for both animations suppresses the transition when this screen appears.
        overridePendingTransition(0, 0);
        ((PairBinding) viewBinding).textView.setOnClickListener(new ActivityClickListener(this, 0));
    }
}
