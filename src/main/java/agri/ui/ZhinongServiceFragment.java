/*
 * Runs the service tab. It wires the title bar and a "more" link, lists agricultural information
 * through AgriInfoAdapter, and listens on EventBus for message counts. At view creation the
 * refresh listener is fired by hand for the first load. loadPage fetches pages into the items list
 * the adapter was given, and currentPage carries the last requested page between load-more calls
 * and the rollback after an error. The EventBus registration lasts from onViewCreated to
 * onDestroyView.
 */
package agri.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;

import app.binding.HomeFragmentBinding;
import app.callbacks.NavigationClickListener;
import app.launcher.MoreClickListener;
import app.message.MessageCountRefresher;

import auth.AuthHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.google.android.exoplayer2.extractor.flac.DeleteResultAndRefreshCallbacks;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;

import errors.ErrorHandler;

import event.MessageCountEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智农服务: the service tab. An image banner, a ticker of the province's market prices and the
 * latest agricultural information; pulling down reloads all three (DeleteResultAndRefreshCallbacks), pulling up loads
 * more information.
 */
public class ZhinongServiceFragment extends BaseFragment<HomeFragmentBinding> {

    /**
     * Banner pages shown before the banner list has arrived.
     */
    public static final int BANNER_COUNT = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Rows per page of the information list.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Page of the information list loaded last; a refresh sets it back to 1.
     */
    public int currentPage = 1;
    /**
     * Passed to the adapter at creation; loadPage changes it in place and then notifies the
     * adapter.
     */
    public final ArrayList<GetAgriculturalInformationListResponse.RowsDTO> items = new ArrayList<>();
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    public AgriInfoAdapter adapter;
    /**
     * Opens the details of a row; the result carries the row's new view count.
     */
    public final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LaunchAndScreenshotCallbacks(this, 8));

    @Override
    public HomeFragmentBinding getViewBinding() {
        // Inflated without a parent; the fragment's container attaches the root.
        return HomeFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pushes the title bar down by the status bar's height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        // Registered here and unregistered in onDestroyView, so onEvent runs only while
        // viewBinding is usable.
        EventBus.getDefault().register(this);

        viewBinding.titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 10));
        viewBinding.titleBar.setRightMoreImgOnClickListener(new MoreClickListener(this, 9));
        viewBinding.articlesMore.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), AgriculturalInformationActivity.class)));

        // The adapter gets the launcher so a row can open its details and receive a result.
        adapter = new AgriInfoAdapter(launcher, requireContext(), items);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        DeleteResultAndRefreshCallbacks refresher = new DeleteResultAndRefreshCallbacks(this, 3);
        viewBinding.refreshLayout.setOnRefreshListener(refresher);
        // The page number moves on before the request; onError steps it back if this load fails.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            loadPage(currentPage);
        });
        // Triggers the first load through the same listener a pull-down uses.
        refresher.onRefresh(viewBinding.refreshLayout);
        MessageCountRefresher.refresh(requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated; EventBus rejects registering the same
        // subscriber twice, so a recreated view needs this.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads one page of the latest information of all types; page 1 replaces the list.
     */
    public final void loadPage(int page) {
        // Empty type and title request rows of every type; the stored token goes into the
        // Authorization header as it is.
        ApiClient.ApiClientHolder.INSTANCE.apiService
                .getAgriculturalInformationList(SPUtils.getInstance().getString("token"), "", "", page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAgriculturalInformationListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Adding to the fragment's composite lets the fragment dispose the
                        // request; without a live composite the request runs untracked.
                        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                            compositeDisposable.add(disposable);
                        }
                    }

                    @Override
                    public void onNext(@NonNull GetAgriculturalInformationListResponse response) {
                        // Both indicators are stopped whatever the code, since either a refresh or
                        // a load-more may have started this call.
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        int code = response.getCode();
                        if (code == 200) {
                            // Clearing and resetting no-more-data only on page 1 lets a refresh
                            // reopen load-more after the list was exhausted.
                            if (page == 1) {
                                items.clear();
                                viewBinding.refreshLayout.resetNoMoreData();
                            }
                            List<GetAgriculturalInformationListResponse.RowsDTO> rows = response.getRows();
                            // Only a non-null rows list is appended; the adapter is notified
                            // either way.
                            if (rows != null) {
                                items.addAll(rows);
                            }
                            adapter.notifyDataSetChanged();
                            // 45 rows give 5 pages of 10; the last page ends load-more.
                            int totalPage = (int) Math.ceil(response.getTotal() / (double) PAGE_SIZE);
                            // A total of 0 gives totalPage 0, so even page 1 ends load-more; with
                            // 45 rows, page 5 ends it.
                            if (page >= totalPage) {
                                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (code == 401) {
                            AuthHelper.handleUnauthorized(requireContext());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed load-more asks for the same page next time.
                        if (viewBinding.refreshLayout.isLoading()) {
                            currentPage--;
                        }
                        // Passing false ends the indicators as failed rather than successful.
                        viewBinding.refreshLayout.finishRefresh(false);
                        viewBinding.refreshLayout.finishLoadMore(false);
                        ErrorHandler.handle(requireContext());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 消息数量: the red dot (do-not-disturb) or the number beside the bell.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent messageCountEvent) {
        MessageCountResponse.DataDTO data = messageCountEvent.data;
        // The count arrives as a string; a value that is not a whole number throws
        // NumberFormatException here.
        int count = Integer.parseInt(data.getCount());
        // With isDisturb "1" only the dot shows, for a positive count, and the number stays
        // hidden; otherwise the dot is hidden and the number shows above zero. For count 3, "1"
        // gives a dot alone, while "0" gives the number 3.
        if ("1".equals(data.getIsDisturb())) {
            viewBinding.titleBar.setMessagePromptVisible(count > 0);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, false);
        } else {
            viewBinding.titleBar.setMessagePromptVisible(false);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, count > 0);
        }
    }
}
