/*
 * Shows the alarm message list: the screen binds its views by hand, loads all alarm messages in
 * one request with no paging, and reloads on pull-to-refresh or whenever a RefreshEvent is posted
 * on the EventBus. Each load ends any refresh in progress, replaces the list contents on code 200
 * and toggles the empty-data text, while code 401 and request errors go to shared handlers. The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.rentenia.zhinongassistant.main.message;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.ActivityMessageAlarmBinding;
import app.binding.HeaderBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.GetMessageByTypeResponse;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.message.MessageTypeAdapter;
import app.message.MessageCountRefresher;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.RefreshEvent;
import api.ApiClient;
import errors.ErrorHandler;
import auth.AuthHelper;
import listeners.DismissClickListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageAlarmActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Built in initView over items; each load changes items in place and then notifies this
	 * adapter.
	 */
	public MessageTypeAdapter adapter;
	public final ArrayList<GetMessageByTypeResponse.RowsDTO> items = new ArrayList<>();

	@Override
	public final ViewBinding getViewBinding() {
		// Inflated without a parent; the views are then checked in a fixed order, and missingId
		// always holds the id being checked, so the exception names the first absent one.
		View rootView = getLayoutInflater().inflate(R.layout.activity_message_alarm, null, false);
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
							missingId = R.id.tvNoData;
							TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
							if (emptyView != null) {
								// The root is cast to ConstraintLayout, so the layout's root
								// element must be one.
								return new ActivityMessageAlarmBinding((ConstraintLayout) rootView, header, placeholderView, recyclerView, refreshLayout, titleBar, emptyView);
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
	public final void initView() {
		TitleBarLayout titleBarLayout = ((ActivityMessageAlarmBinding) viewBinding).titleBar;
		BarUtils.addMarginTopEqualStatusBarHeight(titleBarLayout);
		BarUtils.setStatusBarLightMode(this, true);
		BarUtils.setStatusBarColor(this, getColor(R.color.bgColor));
		// Registered here and unregistered in onDestroy; onEvent depends on this to receive
		// RefreshEvent.
		EventBus.getDefault().register(this);
		((ActivityMessageAlarmBinding) viewBinding).refreshLayout.setEnableLoadMore(false);
		((ActivityMessageAlarmBinding) viewBinding).header.imageView.setOnClickListener(this);
		((ActivityMessageAlarmBinding) viewBinding).titleBar.setLeftImgOnClickListener(new DismissClickListener(this, 2));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		((ActivityMessageAlarmBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);
		adapter = new MessageTypeAdapter(this, items);
		((ActivityMessageAlarmBinding) viewBinding).recyclerView.setAdapter(adapter);
		SmartRefreshLayout smartRefreshLayout = ((ActivityMessageAlarmBinding) viewBinding).refreshLayout;
		// Load-more is disabled above because a single request returns the whole list; pulling
		// down simply repeats that request.
		smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadAlarmMessages());
		// show() is paired with the dismiss() call made in both onNext and onError of the load.
		show();
		loadAlarmMessages();
	}

	/**
	 * 报警消息--加载数据
	 */
	public final void loadAlarmMessages() {
		// The request carries only the saved token; the work runs on the io scheduler and results
		// come back on the main thread, where the views are touched.
		ApiClient.ApiClientHolder.INSTANCE.apiService.getMessageByType(SPUtils.getInstance().getString("token"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer() {
					@Override
					public void onSubscribe(Disposable d) {
						// The subscription is only tracked when the shared CompositeDisposable
						// exists and is still open; otherwise it runs untracked.
						if (null == compositeDisposable || compositeDisposable.isDisposed())
							return;
						compositeDisposable.add(d);
					}

					@Override
					public void onNext(Object o) {
						GetMessageByTypeResponse messageByTypeResponse = (GetMessageByTypeResponse) o;
						dismiss();
						// The refresh state is ended for every response, before the response code
						// is checked.
						if (((ActivityMessageAlarmBinding) viewBinding).refreshLayout.isRefreshing()) {
							((ActivityMessageAlarmBinding) viewBinding).refreshLayout.finishRefresh();
						}
						int code = messageByTypeResponse.getCode();
						if (code == 200) {
							// A successful load also triggers the shared message count refresh.
							MessageCountRefresher.update(MessageAlarmActivity.this);
							items.clear();
							List<GetMessageByTypeResponse.RowsDTO> itemList = messageByTypeResponse.getRows();
							// An empty rows list shows the no-data text; items are cleared first,
							// so the list ends up empty as well.
							if (itemList.isEmpty()) {
								((ActivityMessageAlarmBinding) viewBinding).emptyView.setVisibility(View.VISIBLE);
							} else {
								((ActivityMessageAlarmBinding) viewBinding).emptyView.setVisibility(View.GONE);
							}
							items.addAll(itemList);
							adapter.notifyDataSetChanged();
						} else if (code == 401) {
							// 401 goes to the shared unauthorized handler; any other code leaves
							// the list and the empty-data text as they were.
							AuthHelper.handleUnauthorized(MessageAlarmActivity.this);
						}
					}

					@Override
					public void onError(Throwable e) {
						dismiss();
						// finishRefresh(false) ends the refresh in its failed state; the list
						// keeps its previous rows.
						if (((ActivityMessageAlarmBinding) viewBinding).refreshLayout.isRefreshing()) {
							((ActivityMessageAlarmBinding) viewBinding).refreshLayout.finishRefresh(false);
						}
						ErrorHandler.handle(MessageAlarmActivity.this);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 收到刷新信号
	 *
	 * @param refreshEvent 刷新事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RefreshEvent refreshEvent) {
		// Any RefreshEvent, delivered on the main thread, reloads the whole list.
		loadAlarmMessages();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.ivClose) {
			float currentX = ((ActivityMessageAlarmBinding) viewBinding).header.contentLayout.getTranslationX();
			// Slides the header content out to the right, from its current translationX to its own
			// width over 500 ms, e.g. from 0 to 360 px for a 360 px wide content layout.
			ObjectAnimator hiddenToolbarAnim = ObjectAnimator.ofFloat(((ActivityMessageAlarmBinding) viewBinding).header.contentLayout, "translationX", currentX, ((ActivityMessageAlarmBinding) viewBinding).header.contentLayout.getWidth());
			hiddenToolbarAnim.setDuration(500);
			hiddenToolbarAnim.start();
		}
	}
}
