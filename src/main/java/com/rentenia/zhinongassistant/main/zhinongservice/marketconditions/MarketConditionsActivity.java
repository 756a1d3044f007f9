/*
 * Reads the saved province, wires the province picker, the search entry and the keyword filter,
 * keeps the tabs and the pager in step, and asks for the variety list. State reaches the price
 * pages over EventBus: the activity registers in initView and unregisters in onDestroy. It posts
 * keyword, reset and region events and receives the province picked in the popup. provinceId is
 * the single value handed to the search screen, the pager adapter and the region event.
 */
package com.rentenia.zhinongassistant.main.zhinongservice.marketconditions;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import api.ApiClient;

import app.binding.MarketConditionsBinding;
import app.launcher.MoreClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.ProvinceResponse;

import event.ProvinceSelectedEvent;
import event.RegionChangeEvent;
import event.SearchKeywordEvent;
import event.SearchResetEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import market.ProvinceObserver;
import market.VarietyListObserver;
import market.VarietyPagerAdapter;

import strings.StringHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情: market prices of one province, one tab per variety. The province is picked in
 * ProvinceBottomPopup; the search bar opens MarketConditionsSearchActivity for that province.
 */
public class MarketConditionsActivity extends BaseActivity<MarketConditionsBinding> {

    /**
     * Tab the variety pager opens on.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Area code and name of the province shown; they start from the ones stored with the park.
     */
    public String provinceId;
    public String provinceName;
    public List<ProvinceResponse.RowsDTO> provinceList;
    public BasePopupView provincePopup;
    /**
     * Null until assigned, which is why onEvent checks it before passing the code on.
     */
    public VarietyPagerAdapter marketAdapter;

    @Override
    public MarketConditionsBinding getViewBinding() {
        return MarketConditionsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.topLayout);
        BarUtils.setStatusBarColor(this, getColor(R.color.market_conditions_bg_color));
        // Registered before any event can arrive; onDestroy pairs it with unregister.
        EventBus.getDefault().register(this);

        // The two keys fall back to their own defaults when no province has been saved.
        provinceId = SPUtils.getInstance().getString("PROVINCE_ID", "110000");
        provinceName = SPUtils.getInstance().getString("PROVINCE_NAME", "北京市");
        viewBinding.provinceText.setText(provinceName);

        viewBinding.backButton.setOnClickListener(new MoreClickListener(this, 10));
        // Each tap fetches the list again; the picker is built from that reply.
        viewBinding.provinceText.setOnClickListener(v -> loadProvinces());
        viewBinding.searchText.setOnClickListener(v -> {
            Intent intent = new Intent(this, MarketConditionsSearchActivity.class);
            // Passes the province current at tap time, so a later pick shows up the next time the
            // search screen opens.
            intent.putExtra("provinceCode", provinceId);
            startActivity(intent);
        });
        // Keyword and area filter the open price pages ("搜索" or the keyboard); "重置" clears both.
        viewBinding.keywordSearchText.setOnClickListener(v -> EventBus.getDefault().post(new SearchKeywordEvent(
                StringHelper.textOf(viewBinding.keywordEdit), StringHelper.textOf(viewBinding.areaEdit))));
        // Returns true only for the search action, and then only if performClick found a click
        // listener to run. Otherwise the editor keeps its default handling.
        TextView.OnEditorActionListener searchAction = (v, actionId, event) ->
                actionId == EditorInfo.IME_ACTION_SEARCH && viewBinding.keywordSearchText.performClick();
        viewBinding.keywordEdit.setOnEditorActionListener(searchAction);
        viewBinding.areaEdit.setOnEditorActionListener(searchAction);
        // Both fields are emptied before the reset is posted, so the fields and the pages agree on
        // an empty filter.
        viewBinding.resetText.setOnClickListener(v -> {
            viewBinding.keywordEdit.setText("");
            viewBinding.areaEdit.setText("");
            EventBus.getDefault().post(new SearchResetEvent());
        });

        // Tabs and pages follow each other.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem fires onPageSelected, which selects this same tab again.
                // Selecting an already selected tab only reaches onTabReselected, which does
                // nothing, so the two listeners don't loop.
                viewBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position));
            }
        });

        // The variety list is fetched with the token alone, not the province.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getVarietyList(SPUtils.getInstance().getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VarietyListObserver(this));
    }

    /**
     * Fetches the provinces; ProvinceObserver then opens the picker.
     */
    private void loadProvinces() {
        // The loading dialog is shown before the request and is not closed in this method.
        show();
        ApiClient.ApiClientHolder.INSTANCE.apiService.getProvinceList(SPUtils.getInstance().getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProvinceObserver(this));
    }

    /**
     * A province picked in the popup: shown in the bar, given to pages created later and sent to
     * the open pages, which reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProvinceSelectedEvent provinceSelectedEvent) {
        // The fields change first, so the adapter, the search screen and the posted event all see
        // the new code.
        provinceId = provinceSelectedEvent.provinceCode;
        provinceName = provinceSelectedEvent.provinceName;
        viewBinding.provinceText.setText(provinceName);
        if (marketAdapter != null) {
            marketAdapter.provinceCode = provinceId;
        }
        EventBus.getDefault().post(new RegionChangeEvent(provinceId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the destroyed activity gets no more province events, and EventBus no longer
        // holds it.
        EventBus.getDefault().unregister(this);
    }
}
