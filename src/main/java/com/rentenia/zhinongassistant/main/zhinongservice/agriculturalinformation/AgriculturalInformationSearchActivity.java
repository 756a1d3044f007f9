/*
 * Runs a keyword search over the information list and pages through the results. search() checks
 * the keyword, saves it, goes back to the first page, shows the loading dialog and calls
 * loadData(). Load-more raises pageIndex and calls loadData() again with the saved keyword. In the
 * reply, page one replaces items and later pages append to it; the adapter, the empty view and the
 * no-more-data footer then follow from the merged list. searchKeyword, pageIndex and items are the
 * state that search, load-more and the reply handler share, and all three change it only on the
 * main thread.
 */
package com.rentenia.zhinongassistant.main.zhinongservice.agriculturalinformation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import agri.ui.AgriInfoAdapter;

import api.ApiClient;

import app.binding.AgriInfoSearchBinding;

import auth.AuthHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.extractor.flac.DeleteResultAndRefreshCallbacks;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;

import errors.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import strings.StringHelper;
import util.AppHelper;

/**
 * 农业资讯搜索: information of all types whose title holds the keyword, ten rows a page with
 * load-more. A row opens its details; the result updates the row's view count.
 */
public class AgriculturalInformationSearchActivity extends BaseActivity<AgriInfoSearchBinding> implements View.OnClickListener {

    /**
     * Page a new search starts from.
     */
    public static final int DEFAULT_PAGE_INDEX = 1;
    /**
     * Rows asked for per page, and also the divisor that turns the reply's total into a page
     * count.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Keyword of the last search; load-more pages reuse it.
     */
    public String searchKeyword;
    /**
     * Page that the next loadData() sends: search() resets it, load-more raises it and a failed
     * load-more steps it back.
     */
    public int pageIndex = DEFAULT_PAGE_INDEX;
    /**
     * Backing list owned by this activity and handed to the adapter, which renders it as it
     * stands. It is changed in place, so the adapter is notified after each change.
     */
    public final ArrayList<GetAgriculturalInformationListResponse.RowsDTO> items = new ArrayList<>();
    public AgriInfoAdapter adapter;
    /**
     * Created as a field initializer because the activity result API needs registration before the
     * activity is started. The adapter receives it to open a row's details.
     */
    public final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeleteResultAndRefreshCallbacks(this, 4));

    @Override
    public AgriInfoSearchBinding getViewBinding() {
        return AgriInfoSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.topLayout);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        viewBinding.backButton.setOnClickListener(this);
        viewBinding.clearButton.setOnClickListener(this);
        viewBinding.searchText.setOnClickListener(this);

        adapter = new AgriInfoAdapter(launcher, this, items);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh stays off, so the only way to reload page one is a new search.
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Load-more is turned on once a search has results.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Advances the page before the request; if the request fails, onError steps it back.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData();
        });
        // Only the keyboard's search action is consumed. Every other action returns false, so its
        // default handling still runs.
        viewBinding.searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Routes by view id; a click on any view with another id does nothing.
        if (viewId == R.id.ibBack) {
            finish();
        } else if (viewId == R.id.ibClearText) {
            // Only the text is cleared: the shown results and searchKeyword stay until the next
            // successful search.
            viewBinding.searchEdit.setText("");
            KeyboardUtils.showSoftInput(viewBinding.searchEdit);
        } else if (viewId == R.id.tvSearch) {
            search();
        }
    }

    /**
     * Starts a new search from the first page; an empty keyword only shows a prompt.
     */
    private void search() {
        // Read fresh from the field on each search. Load-more uses searchKeyword instead, so edits
        // made after a search don't change the pages being appended.
        String keyword = StringHelper.textOf(viewBinding.searchEdit);
        // Returns before searchKeyword or pageIndex is touched, so the previous results stay on
        // screen.
        if (TextUtils.isEmpty(keyword)) {
            AppHelper.showToast(this, "请输入查询内容");
            KeyboardUtils.showSoftInput(viewBinding.searchEdit);
            return;
        }
        searchKeyword = keyword;
        KeyboardUtils.hideSoftInput(this);
        // Going back to page one makes the reply handler clear items instead of appending to them.
        pageIndex = DEFAULT_PAGE_INDEX;
        show();
        loadData();
    }

    /**
     * Requests page pageIndex, PAGE_SIZE rows of it, for searchKeyword with the saved token, and
     * handles the reply on the main thread.
     */
    public final void loadData() {
        ApiClient.ApiClientHolder.INSTANCE.apiService
                .getAgriculturalInformationList(SPUtils.getInstance().getString("token"), "", searchKeyword, pageIndex,
                        PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAgriculturalInformationListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Tracks the subscription in the activity's composite so it can be
                        // disposed with the activity. If the composite is null or already
                        // disposed, the request still runs but is not tracked.
                        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                            compositeDisposable.add(disposable);
                        }
                    }

                    @Override
                    public void onNext(@NonNull GetAgriculturalInformationListResponse response) {
                        // The loading dialog and the load-more spinner close first, whatever code
                        // the reply carries.
                        dismiss();
                        viewBinding.refreshLayout.finishLoadMore();
                        int code = response.getCode();
                        if (code == 200) {
                            // Page one replaces the list and clears any no-more-data state left by
                            // the last search.
                            if (pageIndex == DEFAULT_PAGE_INDEX) {
                                items.clear();
                                viewBinding.refreshLayout.resetNoMoreData();
                            }
                            List<GetAgriculturalInformationListResponse.RowsDTO> rows = response.getRows();
                            // A null rows array adds nothing, but the adapter, the empty view and
                            // paging are still refreshed below.
                            if (rows != null) {
                                items.addAll(rows);
                            }
                            adapter.notifyDataSetChanged();
                            boolean empty = items.isEmpty();
                            viewBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                            viewBinding.refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                            // Load-more is on only while the list has rows.
                            viewBinding.refreshLayout.setEnableLoadMore(!empty);
                            // Example: a total of 23 gives ceil(23 / 10.0) = 3 pages, so after
                            // page 3 the footer shows no more data. A total of 0 gives 0 pages,
                            // and page 1 >= 0 also ends paging.
                            int totalPage = (int) Math.ceil(response.getTotal() / (double) PAGE_SIZE);
                            if (pageIndex >= totalPage) {
                                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (code == 401) {
                            AuthHelper.handleUnauthorized(AgriculturalInformationSearchActivity.this);
                        } else {
                            // Any other code shows the server's msg and leaves items and the views
                            // unchanged.
                            AppHelper.showToast(AgriculturalInformationSearchActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismiss();
                        // A failed load-more asks for the same page next time.
                        if (viewBinding.refreshLayout.isLoading()) {
                            pageIndex--;
                        }
                        // Passing false reports the load-more as failed to the refresh layout.
                        viewBinding.refreshLayout.finishLoadMore(false);
                        ErrorHandler.handle(AgriculturalInformationSearchActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
