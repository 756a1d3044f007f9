package com.rentenia.zhinongassistant.guide;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BannerBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import adapter.GuideAdapter;
import adapter.GuideItem;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

/**
 * Onboarding screen that shows the guide pages in a swipeable banner with a circle indicator.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent. The banner is required: if the lookup yields
        // null, a NullPointerException naming that resource is thrown.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        Banner banner = (Banner) q4_2.u0(2131361896, view);
        if (banner == null) {
            String resourceName = view.getResources().getResourceName(2131361896);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BannerBinding((ConstraintLayout) view, banner);
    }

    @Override
    public final void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        // Five pages in fixed order. Only the last item is built with true.
        List<GuideItem> list = new ArrayList<>();
        list.add(new GuideItem(2131689484, 2131886184, false));
        list.add(new GuideItem(2131689485, 2131886185, false));
        list.add(new GuideItem(2131689486, 2131886186, false));
        list.add(new GuideItem(2131689487, 2131886187, false));
        list.add(new GuideItem(2131689488, 2131886188, true));
        ((BannerBinding) viewBinding).banner.setAdapter(new GuideAdapter(this, list))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
    }
}
