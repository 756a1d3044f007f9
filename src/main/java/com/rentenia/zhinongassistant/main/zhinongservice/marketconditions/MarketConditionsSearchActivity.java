package com.rentenia.zhinongassistant.main.zhinongservice.marketconditions;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MarketConditionsSearchBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.s_2;
import com.rentenia.zhinongassistant.base.BaseActivity;

import network.ApiClient;
import listener.OnLoadMoreListener;

import schedulers.Schedulers;
import rxandroid.AndroidSchedulers;
import util.TextHelper;
import market.MarketPriceAdapter;
import market.MarketPriceSearchObserver;

import java.util.ArrayList;

/**
 * 集市搜索
 */
public class MarketConditionsSearchActivity extends BaseActivity<MarketConditionsSearchBinding> implements View.OnClickListener, OnLoadMoreListener {

    /**
     * Keyword of the last submitted search; load-more pages reuse it, so it is only replaced when
     * a new search passes the empty check.
     */
    public String searchKeyword;
    public final ArrayList items = new ArrayList<>();
    public MarketPriceAdapter adapter;
    /**
     * One-based page index sent to the server; a new search resets it to 1 and each load-more adds
     * one.
     */
    public int pageNum = 1;
    /**
     * Default province code, replaced in initView by the "provinceCode" intent extra, which may
     * set it to null if the extra is absent.
     */
    public String provinceCode = "110000";

    @Override
    public final MarketConditionsSearchBinding getViewBinding() {
        return MarketConditionsSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        com.blankj.utilcode.util.e_2.a(viewBinding.topLayout);
        com.blankj.utilcode.util.e_2.c(this, getColor(2131100096));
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
                // Only the trimmed text decides visibility, so a field holding just spaces keeps
                // the clear button hidden.
                viewBinding.clearButton.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketPriceAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Load-more starts off and pull-to-refresh stays off; paging is expected to be enabled by
        // the observer once results arrive.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Delayed so the edit text is attached and laid out before l_2.b acts on it.
        viewBinding.searchEdit.postDelayed(() -> l_2.b(viewBinding.searchEdit), 500L);

        viewBinding.searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = TextHelper.getText(viewBinding.searchEdit);
                // An empty keyword never reaches the server; the user is prompted and focus
                // returns to the field.
                if (TextUtils.isEmpty(searchKeyword)) {
                    q4_2.N0(MarketConditionsSearchActivity.this, "请输入查询内容");
                    l_2.b(viewBinding.searchEdit);
                    return true;
                }
                l_2.a(MarketConditionsSearchActivity.this);
                // A new search restarts from the first page; the true flag passed below marks it
                // as an initial load.
                pageNum = 1;
                // 搜索
                show();
                loadMarketConditions(searchKeyword, true);
            }
            // Returning false for other actions leaves them to the default editor handling.
            return false;
        });

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == 2131362156) {
            viewBinding.searchEdit.setText("");
            l_2.b(viewBinding.searchEdit);
        } else if (viewId == 2131362155) {
            finish();
        } else if (viewId == 2131362663) {
            // Same flow as the keyboard search action; both paths must stay in step.
            final String text = TextHelper.getText(viewBinding.searchEdit);
            searchKeyword = text;
            if (TextUtils.isEmpty(text)) {
                q4_2.N0(MarketConditionsSearchActivity.this, "请输入查询内容");
                l_2.b(viewBinding.searchEdit);
                return;
            }
            l_2.a(MarketConditionsSearchActivity.this);
            pageNum = 1;
            // 搜索
            show();
            loadMarketConditions(searchKeyword, true);
        }
    }

    public final void loadMarketConditions(String keyword, boolean init) {
        // Requests 30 rows per page with the stored token, the province code and the current page
        // number.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getMarketPrices(s_2.b().d("token"), provinceCode, keyword, pageNum, 30)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarketPriceSearchObserver(this, init));
    }

    @Override
    public final void onLoadMore() {
        // The page is advanced before the request, so load-more after a first search asks for page
        // 2.
        pageNum++;
        loadMarketConditions(searchKeyword, false);
    }
}
