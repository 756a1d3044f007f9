/*
 * Shows a swipeable onboarding banner. getViewBinding inflates the guide layout and wraps its root
 * and banner view in a BannerBinding. initView then fills that banner with five pages, each
 * pairing an image with a text resource, shown through GuideAdapter with a circle indicator.
 */
package com.rentenia.zhinongassistant.guide;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BannerBinding;

import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import adapter.GuideAdapter;
import adapter.GuideItem;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class GuideActivity extends BaseActivity {

    @Override
    public final ViewBinding getViewBinding() {
        // The root is inflated without a parent. The binding fails fast with a
        // NullPointerException naming the banner's resource ID if the layout lacks that view.
        View view = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        Banner banner = ViewBindings.findChildViewById(view, R.id.banner);
        if (banner == null) {
            String resourceName = view.getResources().getResourceName(R.id.banner);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BannerBinding((ConstraintLayout) view, banner);
    }

    @Override
    public final void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        List<GuideItem> list = new ArrayList<>();
        list.add(new GuideItem(R.mipmap.guide_01_img, R.string.guide_text_01, false));
        list.add(new GuideItem(R.mipmap.guide_02_img, R.string.guide_text_02, false));
        list.add(new GuideItem(R.mipmap.guide_03_img, R.string.guide_text_03, false));
        list.add(new GuideItem(R.mipmap.guide_04_img, R.string.guide_text_04, false));
        // Only this fifth and final page passes true; the first four pass false.
        list.add(new GuideItem(R.mipmap.guide_05_img, R.string.guide_text_05, true));
        ((BannerBinding) viewBinding).banner.setAdapter(new GuideAdapter(this, list))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
    }
}
