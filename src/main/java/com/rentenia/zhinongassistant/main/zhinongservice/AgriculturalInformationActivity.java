/*
 * Shows a tabbed screen with four fixed categories backed by a ViewPager2, and opens the search
 * screen when either search field is tapped. getViewBinding inflates the layout and builds the
 * binding. initView then adds one tab per title, attaches TabPagerAdapter and wires two listeners,
 * so selecting a tab moves the pager and swiping the pager selects the tab. Tab text styling is
 * applied lazily in the selection callbacks, which attach a custom text layout the first time a
 * tab changes state.
 */
package com.rentenia.zhinongassistant.main.zhinongservice;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import agri.ui.TabPagerAdapter;

import app.binding.TabsBinding;

import listeners.DismissClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.agriculturalinformation.AgriculturalInformationSearchActivity;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

public class AgriculturalInformationActivity extends BaseActivity implements View.OnClickListener {

    // ViewBinding 初始化
    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent and not attached, so the root comes back detached; the cast when
        // building the binding requires the layout root to be a LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_agricultural_information, null, false);
        // id always holds the view currently being looked up and is advanced before each nested
        // lookup, so the exception below names exactly the first view that was missing.
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.titleBarLayout;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(view, R.id.titleBarLayout);
            if (titleBar != null) {
                id = R.id.tvInput;
                TextView inputText = ViewBindings.findChildViewById(view, R.id.tvInput);
                if (inputText != null) {
                    id = R.id.tvSearch;
                    TextView searchText = ViewBindings.findChildViewById(view, R.id.tvSearch);
                    if (searchText != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            return new TabsBinding((LinearLayout) view, tabLayout, titleBar, inputText, searchText, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null, with id still naming that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // 定义 Tab 标题
    public static final String[] TAB_TITLES = new String[]{
            "农业要闻",
            "农技服务",
            "政策法规",
            "市场行情"};

    @Override
    public final void initView() {
        // Adds top margin equal to the status bar height so the title bar is not drawn underneath
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(((TabsBinding) viewBinding).titleBar);
        // 遍历 Tab 项并添加到 TabLayout 中
        for (String tabTitle : TAB_TITLES) {
            // Tabs are added in array order, so a tab's position equals its index in TAB_TITLES,
            // and that position is what gets passed to the pager on selection.
            TabLayout.Tab newTab = ((TabsBinding) viewBinding).tabLayout.newTab();
            newTab.setText(tabTitle);
            ((TabsBinding) viewBinding).tabLayout.addTab(newTab);
        }
        // 创建适配器并设置给 ViewPager2
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        ((TabsBinding) viewBinding).viewPager.setAdapter(tabPagerAdapter);
        // 初始默认选中的 Tab
        ((TabsBinding) viewBinding).viewPager.setCurrentItem(0);
        // 监听 TabLayout 的选项切换
        ((TabsBinding) viewBinding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCustomView with a layout id inflates a fresh view, so the null check keeps
                // one custom view per tab and later calls only restyle its text1 in place.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                // 选中项
                TextView textView = (tab.getCustomView().findViewById(android.R.id.text1));
                // Selecting a tab moves the pager, whose page callback then calls selectTab on
                // this already selected tab.
                textView.setTextAppearance(R.style.TabLayoutTextSelected);
                ((TabsBinding) viewBinding).viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                // 未选中项
                TextView textView = (tab.getCustomView().findViewById(android.R.id.text1));
                textView.setTextAppearance(R.style.TabLayoutTextUnSelected);
            }

            // Left empty on purpose: the page callback's selectTab on the current tab lands here,
            // so the tab-to-page sync ends after one round instead of looping.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 绑定 TabLayout 和 ViewPager2 的切换联动
        ((TabsBinding) viewBinding).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Fired by swipes and by setCurrentItem; since tabs and pages share order,
                // getTabAt(position) returns the matching tab.
                super.onPageSelected(position);
                ((TabsBinding) viewBinding).tabLayout.selectTab(((TabsBinding) viewBinding).tabLayout.getTabAt(position));
            }
        });
        // 标题栏左侧图标点击
        ((TabsBinding) viewBinding).titleBar.setLeftImgOnClickListener(new DismissClickListener(this, 6));
        ((TabsBinding) viewBinding).inputText.setOnClickListener(this);
        ((TabsBinding) viewBinding).searchText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The input field and the search text both open the same search screen; any other view
        // routed to this listener does nothing.
        if (id == R.id.tvInput || id == R.id.tvSearch) {
            Intent searchIntent = new Intent(AgriculturalInformationActivity.this,
                    AgriculturalInformationSearchActivity.class);
            startActivity(searchIntent);
        }
    }
}
