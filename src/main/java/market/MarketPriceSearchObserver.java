package market;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.MarketConditionsSearchBinding;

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
    public final boolean append;

    public MarketPriceSearchObserver(MarketConditionsSearchActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // The disposable is added only if the container exists and is not disposed.
        if (MarketConditionsSearchActivity.getDisposablesForLoad(activity) != null
                && !MarketConditionsSearchActivity.getDisposablesForSearch(activity).isDisposed()) {
            MarketConditionsSearchActivity.getDisposablesForPage(activity).add(disposable);
        }
    }

    @Override
    public void onNext(@NonNull MarketPriceListResponse marketPriceListResponse) {
        // The loading dialog closes before any other step, whatever the code.
        activity.dismiss();
        if (((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForLoadMore(activity)).refreshLayout.isLoading()) {
            ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForFooter(activity)).refreshLayout.finishLoadMore();
        }

        int status = marketPriceListResponse.getCode();
        // 200:操作成功（HTTP 标准状态码）
        // 401:未授权（请先登录）

        if (status == HttpURLConnection.HTTP_OK) {
            // 计算数据总页数
            int totalPage = (int) Math.ceil((double) marketPriceListResponse.getTotal() / 30.0);
            // 判断是否需要清空缓存数据
            if (append) {
                activity.items.clear();
                //消除上次去结束上拉的状态
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForHeader(activity)).refreshLayout.resetNoMoreData();
            }

            List<MarketPriceListResponse.RowsDTO> rowsDTOList = marketPriceListResponse.getRows();
            // Empty first page: the list area is shown but the refresh layout is hidden and the
            // empty view is shown.
            if (activity.pageNum == 1 && rowsDTOList.size() == 0) {
                activity.adapter.notifyDataSetChanged();
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForInit(activity)).listView.setVisibility(View.VISIBLE);
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForSearch(activity)).refreshLayout.setVisibility(View.GONE);
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForList(activity)).emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.items.addAll(rowsDTOList);
                activity.adapter.notifyDataSetChanged();
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForRefresh(activity)).refreshLayout.setEnableLoadMore(true);
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForEdit(activity)).listView.setVisibility(View.VISIBLE);
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForTitle(activity)).refreshLayout.setVisibility(View.VISIBLE);
                ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForButton(activity)).emptyView.setVisibility(View.GONE);
                // For example total 45 gives 2 pages; no-more-data is set when pageNum is 2. A
                // total of 0 never matches.
                if (activity.pageNum == totalPage) {
                    ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForHint(activity)).refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Other non-200 codes leave the list as it was.
            AuthHelper.handleUnauthorized(activity);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.dismiss();
        if (((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForCount(activity)).refreshLayout.isLoading()) {
            activity.pageNum--;
            ((MarketConditionsSearchBinding) MarketConditionsSearchActivity.getBindingForEmpty(activity)).refreshLayout.finishLoadMore(false);
        }
        ErrorHandler.handle(activity);
    }

    @Override
    public void onComplete() {
    }
}
