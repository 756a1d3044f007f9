/*
 * Shows the current user's farm plots as a paged list with a keyword search. Each request asks for
 * ten rows, and the rows go into the shared dataList that the adapter draws. initView wires the
 * listeners and makes the first load. Search, reset, the keyboard search key and the load-more
 * footer each set the shared page, keyword and isRefresh fields before calling loadFarmPlots, so
 * that method must run after initView has set userInfo and adapter. The response handler chooses
 * between an empty-state text and the list, and closes paging at the last page. The title bar's
 * message badge follows MessageCountEvent posts received while the activity is registered on
 * EventBus.
 */
package com.rentenia.zhinongassistant.main.parkdetection;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ListWithTitleBinding;
import app.binding.ItemBinding;

import event.MessageCountEvent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.ApiClient;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import adapter.FarmPlotAdapter;
import adapter.ListModeSearchListener;

import app.callbacks.NavigationClickListener;

import app.launcher.MoreClickListener;

import strings.StringHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import errors.ErrorHandler;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.message.MessageCountRefresher;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import util.AppHelper;

/**
 * @desc   : 列表模式
 */
public class ListModeActivity extends BaseActivity<ListWithTitleBinding> implements View.OnClickListener, OnLoadMoreListener {
    /**
     * Page number sent with each request, starting at 1; onLoadMore increments it and a failed
     * load-more decrements it again.
     */
    public int page = 1;
    /**
     * True when the next response should replace dataList rather than append to it; search and
     * reset set it, onLoadMore clears it, and it is false for the first load from initView.
     */
    public boolean isRefresh;
    /**
     * Same instance the adapter is built with in initView; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter always sees the current rows.
     */
    public final ArrayList<FarmPlotListResponse.RowsDTO> dataList = new ArrayList<>();
    public FarmPlotAdapter adapter;
    /**
     * Parsed from the "userinfo" preference in initView; its user id goes into every list request.
     */
    public GetInfoResponse userInfo;
    /**
     * Search term sent with each request; it starts empty, takes only non-empty input, and reset
     * empties it again.
     */
    public String keyword = "";
    public static final int ZERO_VALUE = 0;

    @Override
    public void onClick(View v) {
        // Search and reset both restart at page 1 with isRefresh set, show the loading indicator,
        // jump to the top, close any open footer and hide the list until the response decides what
        // to show.
        switch (v.getId()){
            case R.id.tvSearch:
                String text = StringHelper.textOf(viewBinding.searchInput);
                // Empty input keeps the previous keyword, shows a prompt and refocuses the field
                // without loading anything.
                if (TextUtils.isEmpty(text)) {
                    AppHelper.showToast(this, "请输入查询内容");
                    KeyboardUtils.showSoftInput(viewBinding.searchInput);
                    return;
                } else {
                    //隐藏输入法
                    keyword = text;
                    KeyboardUtils.hideSoftInput(this);
                }
                page = 1;
                isRefresh = true;
                show();
                viewBinding.recyclerView.scrollToPosition(0);
                viewBinding.refreshLayout.closeHeaderOrFooter();
                viewBinding.refreshLayout.setVisibility(View.GONE);
                loadFarmPlots();
                break;
            case R.id.tvReset:
                KeyboardUtils.hideSoftInput(this);
                // Reset clears both the field and the keyword, so the following load is
                // unfiltered.
                viewBinding.searchInput.setText("");
                page = 1;
                keyword = "";
                isRefresh = true;
                show();
                viewBinding.recyclerView.scrollToPosition(0);
                viewBinding.refreshLayout.closeHeaderOrFooter();
                viewBinding.refreshLayout.setVisibility(View.GONE);
                loadFarmPlots();
                break;
            // Clearing the field alone does not reload; the old keyword stays in use until search
            // or reset runs.
            case R.id.ibClearText:
                viewBinding.searchInput.setText("");
                KeyboardUtils.showSoftInput(viewBinding.searchInput);
                break;
        }
    }

    // Handles the search key of the input field; returns true when the input was empty
    public static boolean onSearchAction(ListModeActivity activity, int actionId) {
        // For IME_ACTION_SEARCH with non-empty text this runs the same steps as the search button;
        // any other action id returns false without touching the activity.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = StringHelper.textOf(activity.viewBinding.searchInput);
            if (TextUtils.isEmpty(text)) {
                AppHelper.showToast(activity, "请输入查询内容");
                KeyboardUtils.showSoftInput(activity.viewBinding.searchInput);
                handled = true;
            } else {
                activity.keyword = text;
                KeyboardUtils.hideSoftInput(activity);
                activity.page = 1;
                activity.isRefresh = true;
                activity.show();
                activity.viewBinding.recyclerView.scrollToPosition(0);
                activity.viewBinding.refreshLayout.closeHeaderOrFooter();
                activity.viewBinding.refreshLayout.setVisibility(View.GONE);
                activity.loadFarmPlots();
            }
        }
        return handled;
    }

    /**
     * Requests one page of ten rows using the stored token, the user id, the keyword, a fixed "0"
     * argument and the current page. The request runs on the io scheduler and the result is
     * delivered on the main thread. userInfo must already be set by initView, or the call throws
     * before the request is built.
     */
    public final void loadFarmPlots() {
        ApiClient.ApiClientHolder.INSTANCE.apiService.getFarmPlotList(SPUtils.getInstance().getString("token"),
                        userInfo.getUser().getUserId(),
                        keyword,
                        "0",
                        page,
                        10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmPlotListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the base class's composite means disposing
                        // the composite cancels this request; a null or disposed composite leaves
                        // it untracked.
                        if (compositeDisposable != null) {
                            if (!compositeDisposable.isDisposed()) {
                                compositeDisposable.add(d);
                            }
                        }
                    }

                    @Override
                    public void onNext(FarmPlotListResponse farmPlotListResponse) {
                        // Hides the loading indicator that search and reset show.
                        dismiss();
                        //完成刷新
                        if (viewBinding.refreshLayout.isLoading()) {
                            viewBinding.refreshLayout.finishLoadMore();
                        }
                        int code = farmPlotListResponse.getCode();
                        // Any code other than 200 leaves the list and footer as they were and
                        // shows the list again if a new search had hidden it.
                        if (code == 200) {
                            if (isRefresh) {
                                // A new search drops the old rows and re-arms the footer, which an
                                // earlier last page may have marked as having no more data.
                                dataList.clear();
                                viewBinding.refreshLayout.resetNoMoreData();
                            }
                            // Pages needed at ten rows each: total 25 gives ceil(2.5) = 3, total
                            // 20 gives 2, and total 0 gives 0.
                            int totalPage = (int) Math.ceil(farmPlotListResponse.getTotal() / 10.0);
                            List<FarmPlotListResponse.RowsDTO> mData = farmPlotListResponse.getRows();
                            // An empty first page keeps the list hidden and shows the empty-state
                            // text; dataList was already cleared if this was a new search.
                            if (page == 1 && mData.size() == 0) {
                                AppHelper.showToast(ListModeActivity.this, "暂无数据");
                                viewBinding.refreshLayout.setVisibility(View.GONE);
                                viewBinding.itemBinding.valueText.setVisibility(View.VISIBLE);
                                dataList.addAll(mData);
                                adapter.notifyDataSetChanged();
                            } else {
                                viewBinding.itemBinding.valueText.setVisibility(View.GONE);
                                viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                                // Load-more starts disabled in initView and is only switched on
                                // once a non-empty page has arrived.
                                viewBinding.refreshLayout.setEnableLoadMore(true);
                                //涉及到的角色
                                GetInfoResponse userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), GetInfoResponse.class);
                                List<String> roles = userInfo.getRoles();
                                // With first role "user", only the first row of the page is added
                                // and paging is closed at once. Other roles get the whole page,
                                // with paging closed when page equals totalPage; for example, page
                                // 3 with total 25 closes it.
                                if ("user".equals(roles.get(0))) {
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    dataList.add(mData.get(0));
                                } else {
                                    if (page == totalPage) {
                                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    dataList.addAll(mData);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        //完成加载更多刷新
                        ErrorHandler.handle(ListModeActivity.this);
                        // A failed load-more is ended as unsuccessful so the footer can retry the
                        // same page; a failed search shows the list it had hidden again.
                        if (viewBinding.refreshLayout.isLoading()) {
                            // Undoing the increment from onLoadMore keeps page on the last page
                            // that actually loaded.
                            page--;
                            viewBinding.refreshLayout.finishLoadMore(false);
                        }
                        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends the next page; a failed request rolls page back.
        isRefresh = false;
        page++;
        loadFarmPlots();
    }
    @Override
    public ListWithTitleBinding getViewBinding() {
        // Inflates the layout without a parent and builds the binding by hand, including an
        // ItemBinding that wraps the empty-state view.
        View root = getLayoutInflater().inflate(R.layout.activity_list_mode, null, false);
        // Each required child view is looked up in turn; the first missing one is reported by name
        int missingId = R.id.clSearchBar;
        if (ViewBindings.findChildViewById(root, R.id.clSearchBar) != null) {
            missingId = R.id.etSearch;
            EditText searchInput = ViewBindings.findChildViewById(root, R.id.etSearch);
            if (searchInput != null) {
                missingId = R.id.ibClearText;
                ImageButton clearButton = ViewBindings.findChildViewById(root, R.id.ibClearText);
                if (clearButton != null) {
                    missingId = R.id.layoutNoData;
                    View emptyView = ViewBindings.findChildViewById(root, R.id.layoutNoData);
                    if (emptyView != null) {
                        // The no-data view must be a TextView in the layout or this cast throws;
                        // it is passed twice to ItemBinding.
                        TextView valueText = (TextView) emptyView;
                        ItemBinding itemBinding = new ItemBinding(valueText, valueText, 0);
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.refreshLayout;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, R.id.refreshLayout);
                            if (refreshLayout != null) {
                                missingId = R.id.titleBarLayout;
                                TitleBarLayout titleBar = ViewBindings.findChildViewById(root, R.id.titleBarLayout);
                                if (titleBar != null) {
                                    missingId = R.id.tvReset;
                                    TextView resetText = ViewBindings.findChildViewById(root, R.id.tvReset);
                                    if (resetText != null) {
                                        missingId = R.id.tvSearch;
                                        TextView searchText = ViewBindings.findChildViewById(root, R.id.tvSearch);
                                        if (searchText != null) {
                                            return new ListWithTitleBinding((ConstraintLayout) root, searchInput, clearButton,
                                                    itemBinding, recyclerView, refreshLayout, titleBar, resetText, searchText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id whose lookup failed into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void initView() {
        // Pushes the title bar below the status bar, then tints the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.market_conditions_bg_color));
        // Matched by unregister in onDestroy, so onEvent only receives posts between the two
        // calls.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), GetInfoResponse.class);
        // Title text comes from the "name" extra of the starting intent.
        viewBinding.titleBar.setTitleText(intent.getStringExtra("name"));
        viewBinding.titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 4));
        viewBinding.titleBar.setRightMoreImgOnClickListener(new MoreClickListener(this, 3));
        viewBinding.clearButton.setOnClickListener(this);
        viewBinding.searchText.setOnClickListener(this);
        viewBinding.resetText.setOnClickListener(this);
        MessageCountRefresher.refresh(this);
        // Pull-to-refresh stays off throughout; load-more stays off until onNext enables it for a
        // non-empty result.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(llm);
        adapter = new FarmPlotAdapter(this, dataList);
        //将适配器和RecyclerView绑定
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is taken after trimming, so input of only spaces still hides the clear
                // button; INVISIBLE keeps its space in the layout.
                int inputLength = s.toString().trim().length();
                viewBinding.clearButton.setVisibility(inputLength > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        viewBinding.searchInput.setOnEditorActionListener(new ListModeSearchListener(this));
        // First load runs with page 1, an empty keyword and isRefresh false, which is enough
        // because dataList starts empty.
        loadFarmPlots();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        MessageCountResponse.DataDTO data = event.data;
        String isDisturb = data.getIsDisturb();
        // The count arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException on the main thread.
        int messageCount = Integer.parseInt(data.getCount());
        // With isDisturb "1", the plain prompt shows when the count is above zero and the number
        // is passed with false. Otherwise the prompt is hidden and the number is passed with true
        // only when above zero; for example, count 3 with isDisturb "0" passes 3 and true.
        if("1".equals(isDisturb)) {
            viewBinding.titleBar.setMessagePromptVisible(messageCount > 0);
            viewBinding.titleBar.setMessagePromptNumberVisible(messageCount, false);
        } else {
            viewBinding.titleBar.setMessagePromptVisible(false);
            viewBinding.titleBar.setMessagePromptNumberVisible(messageCount, messageCount > 0);
        }
    }
}
