/*
 * Searches market prices by keyword for one province and pages through the results. A search
 * starts from either the search button or the keyboard's search action. Both paths reject an empty
 * keyword, store it in searchKeyword, reset pageNum to 1, call show() and then call
 * loadMarketConditions with init true. The request runs on the IO scheduler, and its result is
 * delivered on the main thread to MarketPriceSearchObserver, which receives this activity and the
 * init flag. Load-more advances pageNum and repeats the stored keyword with init false.
 */
package com.rentenia.zhinongassistant.main.zhinongservice.marketconditions;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MarketConditionsSearchBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;

import api.ApiClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringHelper;
import market.MarketPriceAdapter;
import market.MarketPriceSearchObserver;

import java.util.ArrayList;
import util.AppHelper;

/**
 * 集市搜索
 */
public class MarketConditionsSearchActivity extends BaseActivity<MarketConditionsSearchBinding> implements View.OnClickListener, OnLoadMoreListener {

    /**
     * Keyword of the last submitted search. Load-more reuses it, so text typed into the field
     * afterwards has no effect until a new search is submitted.
     */
    public String searchKeyword;
    /**
     * Backing list handed to MarketPriceAdapter in initView. The adapter is built over this same
     * list instance.
     */
    public final ArrayList items = new ArrayList<>();
    public MarketPriceAdapter adapter;
    /**
     * One-based page index sent with each request. It is reset to 1 on every new search and
     * incremented before each load-more request.
     */
    public int pageNum = 1;
    /**
     * initView replaces this with the "provinceCode" intent extra, which is null when the caller
     * omits it. This initial value therefore only holds before initView runs.
     */
    public String provinceCode = "110000";

    @Override
    public final MarketConditionsSearchBinding getViewBinding() {
        return MarketConditionsSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.topLayout);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getColor(R.color.market_conditions_bg_color));
        viewBinding.backButton.setOnClickListener(this);
        viewBinding.clearButton.setOnClickListener(this);
        viewBinding.searchText.setOnClickListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);

        provinceCode = getIntent().getStringExtra("provinceCode");
        viewBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // The text is trimmed first, so whitespace-only input also hides the clear button.
                // INVISIBLE keeps the button's space in the layout.
                viewBinding.clearButton.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketPriceAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more both start disabled here. onLoadMore can only fire once
        // load-more has been enabled again.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Delayed so the edit text is attached and laid out before the keyboard is shown for it.
        viewBinding.searchEdit.postDelayed(() -> KeyboardUtils.showSoftInput(viewBinding.searchEdit), 500L);

        viewBinding.searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = StringHelper.textOf(viewBinding.searchEdit);
                // An empty keyword never reaches the server nor replaces the last one; the user is
                // prompted and focus returns to the field.
                if (TextUtils.isEmpty(text)) {
                    AppHelper.showToast(MarketConditionsSearchActivity.this, "请输入查询内容");
                    KeyboardUtils.showSoftInput(viewBinding.searchEdit);
                    return true;
                }
                searchKeyword = text;
                KeyboardUtils.hideSoftInput(MarketConditionsSearchActivity.this);
                pageNum = 1;
                // 搜索
                show();
                loadMarketConditions(searchKeyword, true);
            }
            // After a search, returning false leaves the action to the editor's default handling
            // as well. The empty-keyword case returns true and consumes it.
            return false;
        });

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ibClearText) {
            viewBinding.searchEdit.setText("");
            KeyboardUtils.showSoftInput(viewBinding.searchEdit);
        } else if (viewId == R.id.ibBack) {
            finish();
        } else if (viewId == R.id.tvSearch) {
            final String text = StringHelper.textOf(viewBinding.searchEdit);
            if (TextUtils.isEmpty(text)) {
                AppHelper.showToast(MarketConditionsSearchActivity.this, "请输入查询内容");
                KeyboardUtils.showSoftInput(viewBinding.searchEdit);
                return;
            }
            searchKeyword = text;
            KeyboardUtils.hideSoftInput(MarketConditionsSearchActivity.this);
            pageNum = 1;
            // 搜索
            show();
            loadMarketConditions(searchKeyword, true);
        }
    }

    /**
     * Each call issues one request for page pageNum, with a page size of 30 and the token saved in
     * SPUtils. init is passed unchanged to the observer: it is true from a new search and false
     * from load-more.
     */
    public final void loadMarketConditions(String keyword, boolean init) {
        ApiClient.ApiClientHolder.INSTANCE.apiService.getMarketPrices(SPUtils.getInstance().getString("token"), provinceCode, keyword, pageNum, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarketPriceSearchObserver(this, init));
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request. For example, after a search pageNum is
        // 1, so the first load-more asks for page 2.
        pageNum++;
        loadMarketConditions(searchKeyword, false);
    }

    /**
     * Keyboard action of the search field as SearchEditorActionListener hands it over: the search
     * action runs the same search as the "tvSearch" button; other actions are left to the editor.
     */
    public static boolean onSearchAction(MarketConditionsSearchActivity activity, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onClick(activity.viewBinding.searchText);
        }
        return false;
    }
}
