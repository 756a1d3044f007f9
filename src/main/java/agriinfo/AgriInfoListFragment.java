package agriinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import agri.ui.AgriInfoAdapter;

import api.ApiClient;

import app.binding.AgriInfoListBinding;
import app.callbacks.ActionDispatcher;

import auth.AuthHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.analytics.DetailAndAccountCallbacks;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;

import errors.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of 农业资讯: the information of the type given in the "type" argument (1 农业要闻,
 * 2 农技服务, 3 政策法规, 4 市场行情), ten rows a page. Pulling down reloads, pulling up loads the
 * next page; a row opens its details, whose result updates the row's view count.
 */
public class AgriInfoListFragment extends BaseFragment<AgriInfoListBinding> {

    /**
     * Used both as the request's pageSize and to work out the total pages.
     */
    public static final int PAGE_SIZE = 10;

    public int type;
    /**
     * One-based page asked for last.
     */
    public int pageIndex = 1;
    public final ArrayList<GetAgriculturalInformationListResponse.RowsDTO> items = new ArrayList<>();
    public AgriInfoAdapter adapter;
    /**
     * Set as a field so the launcher is registered while the fragment is created; the Activity
     * Result API throws if this is done after the fragment reaches CREATED.
     */
    public final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DetailAndAccountCallbacks(this, 2));

    @Override
    public AgriInfoListBinding getViewBinding() {
        return AgriInfoListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when there is no bundle; 1 applies only when the bundle lacks
        // "type".
        type = requireArguments().getInt("type", 1);

        adapter = new AgriInfoAdapter(launcher, requireContext(), items);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes handleListResponse replace the rows instead of appending.
            pageIndex = 1;
            loadData();
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request; the error handler takes it back.
            pageIndex++;
            loadData();
        });

        // The first load runs without the pull-down animation.
        loadData();
    }

    /**
     * Requests page pageIndex; ActionDispatcher (3) hands the reply to handleListResponse.
     */
    public final void loadData() {
        Disposable disposable = ApiClient.ApiClientHolder.INSTANCE.apiService
                .getAgriculturalInformationList(SPUtils.getInstance().getString("token"), String.valueOf(type), "",
                        pageIndex, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(this, 3), throwable -> {
                    // A failed load-more asks for the same page next time.
                    if (viewBinding.refreshLayout.isLoading()) {
                        pageIndex--;
                    }
                    // These come after the isLoading check above, which reads the loading state
                    // before it is ended.
                    viewBinding.refreshLayout.finishRefresh(false);
                    viewBinding.refreshLayout.finishLoadMore(false);
                    ErrorHandler.handle(requireContext());
                });
        // Tracked only while the composite is live; once it is disposed, the request is not
        // tracked.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Shows one page of the list: page 1 replaces the rows, later pages append; the last page
     * ends load-more. 401 goes to the login flow; other codes show the server message.
     */
    public static void handleListResponse(AgriInfoListFragment fragment, GetAgriculturalInformationListResponse response) {
        // pageIndex is read when the reply arrives, not when the request was sent.
        AgriInfoListBinding binding = fragment.viewBinding;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        int code = response.getCode();
        if (code == 200) {
            if (fragment.pageIndex == 1) {
                fragment.items.clear();
                binding.refreshLayout.resetNoMoreData();
            }
            List<GetAgriculturalInformationListResponse.RowsDTO> rows = response.getRows();
            if (rows != null) {
                fragment.items.addAll(rows);
            }
            fragment.adapter.notifyDataSetChanged();
            // The empty view shows only when the whole list is empty, not when one later page
            // comes back empty.
            boolean empty = fragment.items.isEmpty();
            binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            // 45 rows give 5 pages of 10; the last page ends load-more.
            int totalPage = (int) Math.ceil(response.getTotal() / (double) PAGE_SIZE);
            if (fragment.pageIndex >= totalPage) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (code == 401) {
            AuthHelper.handleUnauthorized(fragment.requireContext());
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }
}
