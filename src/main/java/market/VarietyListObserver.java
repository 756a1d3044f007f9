/*
 * Builds the variety tabs and pager for the market conditions activity. On code 200 it adds one
 * tab per row in list order, then sets a VarietyPagerAdapter over the same list, so tab i and page
 * i match, and selects page 0. A 401 goes to AuthHelper and other codes are ignored. This observer
 * does not call activity.dismiss().
 */
package market;

import androidx.annotation.NonNull;


import com.google.android.material.tabs.TabLayout;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.rentenia.zhinongassistant.response.VarietyListResponse;

import java.net.HttpURLConnection;
import java.util.List;

import io.reactivex.Observer;
import auth.AuthHelper;
import errors.ErrorHandler;
import io.reactivex.disposables.Disposable;

// 品种列表 Observer
public final class VarietyListObserver implements Observer<VarietyListResponse> {

    public final MarketConditionsActivity activity;

    public VarietyListObserver(MarketConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        if (activity.compositeDisposable != null
                && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(@NonNull VarietyListResponse response) {
        int status = response.getCode();
        // 200:操作成功（HTTP 标准状态码）
        // 401:未授权（请先登录）
        if (status == HttpURLConnection.HTTP_OK) {
            List<VarietyListResponse.RowsDTO> varietyList = response.getRows();
            // Tabs are added in list order, which is the same order createFragment uses for pages.
            for (VarietyListResponse.RowsDTO row : varietyList) {
                TabLayout tabLayout = activity.viewBinding.tabLayout;
                TabLayout.Tab tab = activity.viewBinding.tabLayout.newTab();
                tab.setText(row.getDictLabel());
                tabLayout.addTab(tab);
            }
            // The activity's provinceId is handed over as the province code for every page.
            activity.marketAdapter = new VarietyPagerAdapter(activity, varietyList, activity.provinceId);
            activity.viewBinding.viewPager.setAdapter(activity.marketAdapter);
            // INITIAL_INDEX is 0, so the first variety's page is shown.
            activity.viewBinding.viewPager.setCurrentItem(MarketPriceFragment.INITIAL_INDEX);
        } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            AuthHelper.handleUnauthorized(activity);
        }
    }

    /**
     * Network errors are reported; the tabs stay empty.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        ErrorHandler.handle(activity);
    }

    @Override
    public void onComplete() {
    }
}
