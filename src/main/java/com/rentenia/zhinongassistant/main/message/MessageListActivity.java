/*
 * Shows one type of message, chosen by the launching intent, as a list fetched page by page with
 * pull-to-refresh and load-more. The page number and a "0"/"1" flag are sent with each request; a
 * refresh resets both, and the successful reply to a "0" request switches the flag to "1" and
 * fetches page one again. Each reply ends whichever refresh or load-more state is active, appends
 * its rows to the adapter's list and compares the page with the total page count to stop load-more
 * at the last page.
 */
package com.rentenia.zhinongassistant.main.message;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityMessageListBinding;
import app.binding.HeaderBinding;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.offline.SettingsResultAndBannerCallbacks;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.message.MessageListAdapter;
import app.message.MessageCountRefresher;
import app.callbacks.NavigationClickListener;
import app.launcher.MoreClickListener;
import io.reactivex.Observer;
import api.ApiClient;
import errors.ErrorHandler;
import auth.AuthHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Paged message list of one type, 10 rows a page, with pull-to-refresh and load-more.
 */
public class MessageListActivity extends BaseActivity implements
		View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
	public static final int defaultValue = 0;
	public MessageListAdapter adapter;
	public final ArrayList<MessageListResponse.RowsDTO> items = new ArrayList<>();
	/**
	 * Registered as a field initializer, so registration happens while the activity is constructed
	 * and before it is started, as the activity result API requires.
	 */
	public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), new SettingsResultAndBannerCallbacks(this, 1));
	/**
	 * 分页页码
	 */
	public int page = 1;
	/**
	 * 加载标志位，为"0"时收到结果后改为"1"并重新加载第一页
	 */
	public String initialFlag = "0";
	/**
	 * 消息类型
	 */
	public String messageType;
	/**
	 * 是否置顶
	 */
	public String topFlag;
	/**
	 * 免打扰
	 */
	public String disturbFlag;

	@Override
	public final ViewBinding getViewBinding() {
		View rootView = getLayoutInflater().inflate(R.layout.activity_message_list, null, false);
		// 逐个查找必需的子视图，缺失时按其ID抛出异常
		int missingId = R.id.layoutLongPressed;
		View headerView = ViewBindings.findChildViewById(rootView, R.id.layoutLongPressed);
		if (headerView != null) {
			HeaderBinding header = HeaderBinding.bind(headerView);
			missingId = R.id.line;
			View placeholderView = ViewBindings.findChildViewById(rootView, R.id.line);
			if (placeholderView != null) {
				missingId = R.id.recyclerView;
				RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
				if (recyclerView != null) {
					missingId = R.id.refreshLayout;
					SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
					if (refreshLayout != null) {
						missingId = R.id.titleBarLayout;
						TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBarLayout);
						if (titleBar != null) {
							return new ActivityMessageListBinding((ConstraintLayout) rootView, header, placeholderView, recyclerView, refreshLayout, titleBar);
						}
					}
				}
			}
		}
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void initView() {
		TitleBarLayout titleBarLayout = ((ActivityMessageListBinding) viewBinding).titleBar;
		BarUtils.addMarginTopEqualStatusBarHeight(titleBarLayout);
		BarUtils.setStatusBarColor(this, getColor(R.color.bgColor));
		BarUtils.setStatusBarLightMode(this, true);
		Intent intent = getIntent();
		// Extras: "type" picks the messages requested, "isTop" and "isDisturb" are kept in fields
		// and "title" labels the title bar; a missing extra gives null.
		messageType = intent.getStringExtra("type");
		topFlag = intent.getStringExtra("isTop");
		disturbFlag = intent.getStringExtra("isDisturb");
		String title = intent.getStringExtra("title");
		((ActivityMessageListBinding) viewBinding).titleBar.setTitleText(title);
		((ActivityMessageListBinding) viewBinding).header.imageView.setOnClickListener(this);
		((ActivityMessageListBinding) viewBinding).titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 2));
		((ActivityMessageListBinding) viewBinding).titleBar.setRightMoreImgOnClickListener(new MoreClickListener(this, 2));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		((ActivityMessageListBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);
		adapter = new MessageListAdapter(this, items);
		((ActivityMessageListBinding) viewBinding).recyclerView.setAdapter(adapter);
		((ActivityMessageListBinding) viewBinding).refreshLayout.setEnableLoadMore(false);
		((ActivityMessageListBinding) viewBinding).refreshLayout.setOnRefreshListener(this);
		((ActivityMessageListBinding) viewBinding).refreshLayout.setOnLoadMoreListener(this);
		// Load-more starts off and is only turned on once a page returns rows.
		show();
		loadMessages();
	}

	/**
	 * 获取消息列表数据
	 */
	public final void loadMessages() {
		// Asks for page number page, 10 rows per page, of messageType, with initialFlag as the
		// last argument.
		ApiClient.ApiClientHolder.INSTANCE.apiService.getMessageList(SPUtils.getInstance().getString("token"),
						page, 10, messageType, initialFlag)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer() {
					@Override
					public void onSubscribe(Disposable d) {
						if (null == compositeDisposable || compositeDisposable.isDisposed())
							return;
						compositeDisposable.add(d);
					}

					@Override
					public void onNext(Object o) {
						MessageListResponse messageListResponse = (MessageListResponse) o;
						// The message count refresh runs before the response code is checked, for
						// every response and also in onError.
						MessageCountRefresher.update(MessageListActivity.this);
						dismiss();
						int code = messageListResponse.getCode();
						if (code == 200) {
							int total = messageListResponse.getTotal();
							// Pages are rounded up: total 25 gives ceil(2.5) = 3, total 20 gives 2
							// and total 0 gives 0.
							int totalPage = (int) Math.ceil(total / 10.0);
							if (((ActivityMessageListBinding) viewBinding).refreshLayout.isRefreshing()) {
								// A refresh replaces the list, so old rows are cleared before the
								// new page is added below; a load-more keeps them and appends.
								items.clear();
								((ActivityMessageListBinding) viewBinding).refreshLayout.finishRefresh();
								//解除加载更多状态
								((ActivityMessageListBinding) viewBinding).refreshLayout.resetNoMoreData();
							} else if (((ActivityMessageListBinding) viewBinding).refreshLayout.isLoading()) {
								((ActivityMessageListBinding) viewBinding).refreshLayout.finishLoadMore();
							}
							List<MessageListResponse.RowsDTO> itemList = messageListResponse.getRows();
							//如果第一页并且数据为空的话，不能加载更多
							if (page == 1 && itemList.size() == 0) {
								//没有更多数据
								((ActivityMessageListBinding) viewBinding).refreshLayout.setEnableLoadMore(false);
								// Trace: onRefresh sends page 1 with flag "0"; this reply turns
								// the flag to "1" and requests page 1 again, and that reply, now
								// with flag "1", does not reload, so each refresh ends after at
								// most two requests.
								if (initialFlag.equals("0")) {
									initialFlag = "1";
									page = 1;
									loadMessages();
								}
							} else {
								((ActivityMessageListBinding) viewBinding).refreshLayout.setEnableLoadMore(true);
								// Same switch as above when rows came back; only replies to flag
								// "1" requests can reach the last-page check.
								if (initialFlag.equals("0")) {
									initialFlag = "1";
									page = 1;
									loadMessages();
								} else if (page == totalPage) {
									((ActivityMessageListBinding) viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
								}
							}
							// The rows are added here even when a repeat request was just started
							// above, since that request answers asynchronously later.
							items.addAll(itemList);
							adapter.notifyDataSetChanged();
						} else if (code == 401) {
							AuthHelper.handleUnauthorized(MessageListActivity.this);
						} else {
							if (((ActivityMessageListBinding) viewBinding).refreshLayout.isRefreshing()) {
								((ActivityMessageListBinding) viewBinding).refreshLayout.finishRefresh(false);
							} else if (((ActivityMessageListBinding) viewBinding).refreshLayout.isLoading()) {
								// A failed load-more steps page back so the next load-more asks
								// for the same page again; a failed refresh leaves page at 1.
								page--;
								((ActivityMessageListBinding) viewBinding).refreshLayout.finishLoadMore(false);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						MessageCountRefresher.update(MessageListActivity.this);
						dismiss();
						if (((ActivityMessageListBinding) viewBinding).refreshLayout.isRefreshing()) {
							((ActivityMessageListBinding) viewBinding).refreshLayout.finishRefresh(false);
						} else if (((ActivityMessageListBinding) viewBinding).refreshLayout.isLoading()) {
							//加载失败，下次重新加载这一页
							page--;
							((ActivityMessageListBinding) viewBinding).refreshLayout.finishLoadMore(false);
						}
						ErrorHandler.handle(MessageListActivity.this);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.ivClose) {
			// Slides the header content to the right by animating translationX from its current
			// value to the layout's width over 500 ms.
			float currentX = ((ActivityMessageListBinding) viewBinding).header.contentLayout.getTranslationX();
			ObjectAnimator hiddenToolbarAnim = ObjectAnimator.ofFloat(((ActivityMessageListBinding) viewBinding).header.contentLayout, "translationX", currentX, ((ActivityMessageListBinding) viewBinding).header.contentLayout.getWidth());
			hiddenToolbarAnim.setDuration(500);
			hiddenToolbarAnim.start();
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Refresh restarts from page 1 and resets the flag, which starts the two-step load traced
		// in loadMessages.
		page = 1;
		initialFlag = "0";
		loadMessages();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// page is raised before the request; if that request fails, onNext or onError lowers it
		// again.
		page++;
		loadMessages();
	}
}
