/*
 * Shows one variety's market prices as a paged list. onViewCreated reads the variety and province
 * from the arguments, attaches the adapter to the shared items list and loads page 1. Each
 * load-more pull then asks for the next page of 30 rows. loadData is the only request path: its
 * observer either replaces or appends items, then switches between the list and the empty view and
 * controls further pulls. The region, search and reset events set the filter fields and reload
 * from page 1. The fragment registers for them in onViewCreated and unregisters in onDestroyView.
 */
package market;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MarketPriceFragmentBinding;

import event.RegionChangeEvent;
import event.SearchKeywordEvent;
import event.SearchResetEvent;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;
import api.ApiClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import auth.AuthHelper;
import io.reactivex.Observer;
import androidx.viewbinding.ViewBindings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import errors.ErrorHandler;
import io.reactivex.disposables.Disposable;

public class MarketPriceFragment extends BaseFragment<MarketPriceFragmentBinding> implements OnLoadMoreListener {
    /**
     * These filter values are read each time a request is built. keyword and areaKeyword stay null
     * until a search or reset event sets them.
     */
    public String type, provinceCode, keyword, areaKeyword;
    /**
     * This list is shared with priceAdapter. It is cleared on a refresh and appended to on later
     * pages.
     */
    public final ArrayList<MarketPriceListResponse.RowsDTO> items = new ArrayList<>();
    public MarketPriceAdapter priceAdapter;
    //分页
    public int pageIndex = 1;
    /**
     * VarietyListObserver uses this as the first pager position to select.
     */
    public static final int INITIAL_INDEX = 0;

    @Override
    public final MarketPriceFragmentBinding getViewBinding() {
        // A null parent is passed because the fragment's container is not known while the binding
        // is built.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_market_condistions, null, false);
        // 逐个查找子控件，缺失时记录其 ID 用于报错
        int missingId = R.id.recyclerView;
        // Only recyclerView, refreshLayout and tvNoData are kept in the binding. The other three
        // views are only checked for presence.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout != null) {
                missingId = R.id.tvMarketName;
                if (ViewBindings.findChildViewById(rootView, R.id.tvMarketName) != null) {
                    missingId = R.id.tvNoData;
                    TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
                    if (emptyView != null) {
                        missingId = R.id.tvPrice;
                        if (ViewBindings.findChildViewById(rootView, R.id.tvPrice) != null) {
                            missingId = R.id.tvProductInformation;
                            if (ViewBindings.findChildViewById(rootView, R.id.tvProductInformation) != null) {
                                // The layout root must be a LinearLayout for this cast.
                                return new MarketPriceFragmentBinding((LinearLayout) rootView, recyclerView, refreshLayout, emptyView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Mirrors the register call in onViewCreated, so events no longer reach a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegionChangeEvent regionChangeEvent) {
        // A new province restarts from page 1 and replaces the list.
        provinceCode = regionChangeEvent.provinceCode;
        pageIndex = 1;
        loadData(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);

        // Arguments must be set; VarietyPagerAdapter always supplies both keys. A fragment created
        // without them throws here.
        type = getArguments().getString("type");
        provinceCode = getArguments().getString("provinceCode");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        priceAdapter = new MarketPriceAdapter(items);
        viewBinding.recyclerView.setAdapter(priceAdapter);
        // Pull-down refresh stays off. Load-more starts off and is switched on only after a
        // non-empty page arrives.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // The fragment itself handles pull-up, so each pull runs onLoadMore.
        viewBinding.refreshLayout.setOnLoadMoreListener(this);

        //加载首页数据
        pageIndex = 1;
        loadData(true);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index moves on before the request; a failed page is rolled back, so the next pull
        // asks for it again.
        pageIndex += 1;
        // false means the new rows are appended rather than replacing the list.
        loadData(false);
    }

    /**
     * 获取行情价格列表
     */
    public final void loadData(final boolean isRefresh) {
        // 通过 ApiClient 请求行情价格列表
        ApiClient.ApiClientHolder.INSTANCE.apiService
                .getMarketPrices(SPUtils.getInstance().getString("token"), provinceCode, type, keyword, areaKeyword, pageIndex, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarketPriceListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The subscription is tracked only when the inherited compositeDisposable
                        // exists and is not yet disposed; otherwise the request runs untracked.
                        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                            compositeDisposable.add(disposable);
                        }
                    }

                    @Override
                    public void onNext(@NonNull MarketPriceListResponse marketPriceListResponse) {
                        // Ends the load-more spinner for any response code, before the status is
                        // checked.
                        if (viewBinding.refreshLayout.isLoading()) {
                            viewBinding.refreshLayout.finishLoadMore();
                        }
                        int status = marketPriceListResponse.getCode();
                        // 200:操作成功（HTTP 标准状态码）
                        // 401:未授权（请先登录）
                        if (status == HttpURLConnection.HTTP_OK) {
                            // 计算数据总页数
                            int totalPage = (int) Math.ceil((double) marketPriceListResponse.getTotal() / 30.0);
                            // 判断是否需要清空缓存数据
                            if (isRefresh) {
                                items.clear();
                                //消除上次去结束上拉的状态
                                viewBinding.refreshLayout.resetNoMoreData();
                            }
                            List<MarketPriceListResponse.RowsDTO> rows = marketPriceListResponse.getRows();
                            // An empty first page hides the list and shows the empty view, after
                            // notifying over a list the refresh has just cleared. An empty later
                            // page takes the else branch and adds nothing.
                            if (pageIndex == 1 && rows.size() == 0) {
                                priceAdapter.notifyDataSetChanged();
                                viewBinding.refreshLayout.setEnableLoadMore(false);
                                viewBinding.refreshLayout.setVisibility(View.GONE);
                                viewBinding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                items.addAll(rows);
                                priceAdapter.notifyDataSetChanged();
                                viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                                viewBinding.emptyView.setVisibility(View.GONE);
                                viewBinding.refreshLayout.setEnableLoadMore(true);
                                // Equality ends pulls on the last page. With a total of 65, page 3
                                // triggers this.
                                if (pageIndex == totalPage) {
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // A 401 is handed to AuthHelper. Other non-200 codes change nothing on
                            // screen.
                            AuthHelper.handleUnauthorized(requireContext());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (viewBinding.refreshLayout.isLoading()) {
                            // Rollback happens only when the failure came from a load-more pull,
                            // so a failed refresh keeps pageIndex at 1. finishLoadMore(false)
                            // marks the pull as failed.
                            pageIndex -= 1;
                            viewBinding.refreshLayout.finishLoadMore(false);
                        }
                        ErrorHandler.handle(requireContext());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchKeywordEvent searchKeywordEvent) {
        // A search sets both keywords and restarts from page 1, replacing the list.
        keyword = searchKeywordEvent.keyword;
        areaKeyword = searchKeywordEvent.areaKeyword;
        pageIndex = 1;
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchResetEvent searchResetEvent) {
        // A reset sets both keywords to empty strings rather than null, then reloads from page 1.
        keyword = "";
        areaKeyword = "";
        pageIndex = 1;
        loadData(true);
    }
}
