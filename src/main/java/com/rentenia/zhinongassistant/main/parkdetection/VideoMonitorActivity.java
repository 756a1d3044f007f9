/*
 * Shows the monitor videos of the farm item passed in the "item" extra, as a scrolling list of
 * players. getViewBinding checks the four required views. initView styles the status bar and
 * registers for EventBus. It then fills the title and list and adds a scroll listener that
 * releases the playing video once its row leaves the screen. The pause, resume, back and destroy
 * steps are passed on to GSYVideoManager. onEvent updates the message badge in the title bar.
 * Registration in initView is paired with unregistration in onDestroy.
 */
package com.rentenia.zhinongassistant.main.parkdetection;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoMonitorBinding;

import com.blankj.utilcode.util.BarUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

import app.callbacks.MonitorVideoAdapter;
import app.callbacks.NavigationClickListener;

import app.message.MessageCountRefresher;

import event.MessageCountEvent;

import app.launcher.MoreClickListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoMonitorActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent and not attached; the binding's root becomes the content.
        View root = getLayoutInflater().inflate(R.layout.activity_video_monitor, null, false);
        // Id of the view looked up last, reported when it is missing
        int viewId = R.id.line;
        View topView = ViewBindings.findChildViewById(root, viewId);
        if (topView != null) {
            viewId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, viewId);
            if (recyclerView != null) {
                viewId = R.id.titleBarLayout;
                TitleBarLayout titleBar = ViewBindings.findChildViewById(root, viewId);
                if (titleBar != null) {
                    viewId = R.id.tvName;
                    TextView titleText = ViewBindings.findChildViewById(root, viewId);
                    if (titleText != null) {
                        return new VideoMonitorBinding((ConstraintLayout) root, topView, recyclerView, titleBar, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If line and recyclerView exist but
        // titleBarLayout does not, viewId still holds titleBarLayout and that name is reported.
        String resName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void initView() {
        // Adds top margin equal to the status bar height, so the title bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(((VideoMonitorBinding) viewBinding).titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        // Light mode makes the status bar icons dark, so they stay visible on the white bar.
        BarUtils.setStatusBarLightMode(this, true);
        // Must be matched by the unregister in onDestroy, or the activity stays registered after
        // it is destroyed.
        EventBus.getDefault().register(this);
        // The extra must be present; a null item throws on the very next line.
        FarmRalnoVanResponse.DataDTO item = getIntent().getParcelableExtra("item");
        ((VideoMonitorBinding) viewBinding).titleText.setText(item.getName());
        ((VideoMonitorBinding) viewBinding).titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 6));
        ((VideoMonitorBinding) viewBinding).titleBar.setRightMoreImgOnClickListener(new MoreClickListener(this, 6));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((VideoMonitorBinding) viewBinding).recyclerView.setLayoutManager(linearLayoutManager);
        // The list's players are tagged "VIDEO_MONITOR_TAG", and the scroll check below compares
        // against the same string, so it only releases videos started from this list.
        MonitorVideoAdapter adapter = new MonitorVideoAdapter(this, "VIDEO_MONITOR_TAG", item.getMonitorList());
        ((VideoMonitorBinding) viewBinding).recyclerView.setAdapter(adapter);
        ((VideoMonitorBinding) viewBinding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManagerScroll = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManagerScroll.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManagerScroll.findLastVisibleItemPosition();
                    // Only a non-negative play position is compared with the visible range.
                    if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                        int position = GSYVideoManager.instance().getPlayPosition();
                        if (GSYVideoManager.instance().getPlayTag().equals("VIDEO_MONITOR_TAG")) {
                            // With rows 2 to 5 visible, a video playing at position 7 is out of
                            // range and gets released, while one at position 3 keeps playing.
                            if ((position < firstVisibleItemPosition) || (position > lastVisibleItemPosition)) {
                                // A video in full screen is left playing even though its row has
                                // scrolled away behind it.
                                if (!GSYVideoManager.isFullState(VideoMonitorActivity.this)) {
                                    GSYVideoManager.releaseAllVideos();
                                    // Rebinds every row after the release, so each row is drawn
                                    // from the player's state after playback stopped.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        });
        MessageCountRefresher.refresh(this);
    }

    @Override
    public final void onBackPressed() {
        // When full-screen video is showing, back leaves full screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases every player, so playback does not go on after the screen is gone.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent messageCountPromptEvent) {
        MessageCountResponse.DataDTO data = messageCountPromptEvent.data;
        String isDisturb = data.getIsDisturb();
        // A count that is not a whole number makes parseInt throw NumberFormatException.
        int count = Integer.parseInt(data.getCount());
        // For a count of 3: with isDisturb "1", the prompt call gets true and the number call gets
        // false; with any other value, the prompt call gets false and the number call gets true. A
        // count of 0 passes false to both in either case.
        if ("1".equals(isDisturb)) {
            ((VideoMonitorBinding) viewBinding).titleBar.setMessagePromptVisible(count > 0);
            ((VideoMonitorBinding) viewBinding).titleBar.setMessagePromptNumberVisible(count, false);
        } else {
            ((VideoMonitorBinding) viewBinding).titleBar.setMessagePromptVisible(false);
            ((VideoMonitorBinding) viewBinding).titleBar.setMessagePromptNumberVisible(count, count > 0);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the current video along with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener is null when no video is active, so the resume call is skipped.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume();
        }
    }
}
