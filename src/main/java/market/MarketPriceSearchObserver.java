/*
 * Handles a market price search response for the search activity. It follows the same paging rules
 * as the fragment's loader, but reads and writes the activity's items, adapter, pageNum,
 * viewBinding and compositeDisposable. isRefresh is fixed per request: true clears the list before
 * new rows are added. onNext and onError both call activity.dismiss() first. After a failed
 * load-more, onError lowers pageNum so the same page is requested again.
 */
package market;

import android.view.View;

import androidx.annotation.NonNull;


import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsSearchActivity;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;

import java.net.HttpURLConnection;
import java.util.List;

import auth.AuthHelper;
import io.reactivex.Observer;
import errors.ErrorHandler;
import io.reactivex.disposables.Disposable;

// 行情搜索结果 Observer
public final class MarketPriceSearchObserver implements Observer<MarketPriceListResponse> {

    public final MarketConditionsSearchActivity activity;
    /**
     * Chosen by whoever creates the observer: true for a fresh search that replaces results, false
     * for a page that is appended.
     */
    public final boolean isRefresh;

    public MarketPriceSearchObserver(MarketConditionsSearchActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // The subscription is tracked only while the activity's composite exists and is not
        // disposed.
        if (activity.compositeDisposable != null
                && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(@NonNull MarketPriceListResponse marketPriceListResponse) {
        activity.dismiss();
        // The spinner is stopped for any response code, before the status is checked.
        if (activity.viewBinding.refreshLayout.isLoading()) {
            activity.viewBinding.refreshLayout.finishLoadMore();
        }

        int status = marketPriceListResponse.getCode();
        // 200:操作成功（HTTP 标准状态码）
        // 401:未授权（请先登录）

        if (status == HttpURLConnection.HTTP_OK) {
            // 计算数据总页数
            int totalPage = (int) Math.ceil((double) marketPriceListResponse.getTotal() / 30.0);
            // 判断是否需要清空缓存数据
            if (isRefresh) {
                activity.items.clear();
                //消除上次去结束上拉的状态
                activity.viewBinding.refreshLayout.resetNoMoreData();
            }

            List<MarketPriceListResponse.RowsDTO> rowsDTOList = marketPriceListResponse.getRows();
            // Unlike the fragment, an empty first page keeps listView visible and leaves the
            // load-more setting unchanged.
            if (activity.pageNum == 1 && rowsDTOList.size() == 0) {
                activity.adapter.notifyDataSetChanged();
                activity.viewBinding.listView.setVisibility(View.VISIBLE);
                activity.viewBinding.refreshLayout.setVisibility(View.GONE);
                activity.viewBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.items.addAll(rowsDTOList);
                activity.adapter.notifyDataSetChanged();
                activity.viewBinding.refreshLayout.setEnableLoadMore(true);
                activity.viewBinding.listView.setVisibility(View.VISIBLE);
                activity.viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                activity.viewBinding.emptyView.setVisibility(View.GONE);
                // Equality with totalPage stops further pulls after the last page.
                if (activity.pageNum == totalPage) {
                    activity.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // A 401 is handed to AuthHelper. Other codes leave the screen as it is.
            AuthHelper.handleUnauthorized(activity);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.dismiss();
        if (activity.viewBinding.refreshLayout.isLoading()) {
            // Only a failed load-more rolls back pageNum. A failed search keeps its page number.
            activity.pageNum--;
            activity.viewBinding.refreshLayout.finishLoadMore(false);
        }
        ErrorHandler.handle(activity);
    }

    @Override
    public void onComplete() {
    }
}
