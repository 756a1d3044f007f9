/*
 * Binds monitor entries to RecyclerView rows, each holding a GSY video player plus name and
 * equipment-number labels. Each bind sets up the row's player, tags it with the shared play tag
 * and its position, and wires three click paths. The detail label goes through TypedClickListener,
 * the fullscreen button through ActionClickListener and lock clicks through
 * DetailAndAccountCallbacks. A single OrientationUtils field is shared by all rows and replaced on
 * every bind, and the fullscreen listener reads it from the adapter when it runs.
 */
package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.analytics.DetailAndAccountCallbacks;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.LayoutIntelligentMonitorItemBinding;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public final class MonitorVideoAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String playTag;
    /**
     * Drives getItemCount and onBindViewHolder. The constructor stores the caller's list
     * reference, so row positions follow that list.
     */
    public final List<FarmRalnoVanResponse.DataDTO.MonitorListDTO> items;
    /**
     * Public and mutable. ActionClickListener reads it at click time, so a fullscreen click uses
     * whichever instance the latest bind left here.
     */
    public OrientationUtils orientationUtils;

    public MonitorVideoAdapter(Activity activity, String playTag, List<FarmRalnoVanResponse.DataDTO.MonitorListDTO> items) {
        this.activity = activity;
        this.playTag = playTag;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_intelligent_monitor_item, parent, false);
        // missingId is advanced before each lookup so that it names the first absent view when the
        // chain falls through. For example, if cardView and llVideoInfo are found but player is
        // not, the exception reports R.id.player.
        int missingId = R.id.cardView;
        MaterialCardView cardView = ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.llVideoInfo;
            LinearLayout layout = ViewBindings.findChildViewById(view, R.id.llVideoInfo);
            if (layout != null) {
                missingId = R.id.player;
                StandardGSYVideoPlayer player = ViewBindings.findChildViewById(view, R.id.player);
                if (player != null) {
                    missingId = R.id.tvDetail;
                    TextView moreView = ViewBindings.findChildViewById(view, R.id.tvDetail);
                    if (moreView != null) {
                        missingId = R.id.tvEquipmentNo;
                        TextView numberView = ViewBindings.findChildViewById(view, R.id.tvEquipmentNo);
                        if (numberView != null) {
                            missingId = R.id.tvMonitorName;
                            TextView nameView = ViewBindings.findChildViewById(view, R.id.tvMonitorName);
                            if (nameView != null) {
                                missingId = R.id.tvTime;
                                TextView labelView = ViewBindings.findChildViewById(view, R.id.tvTime);
                                if (labelView != null) {
                                    // Reached only when all seven child views exist. The inflated
                                    // root must be a ConstraintLayout or the cast throws.
                                    LayoutIntelligentMonitorItemBinding binding = new LayoutIntelligentMonitorItemBinding((ConstraintLayout) view,
                                            cardView, layout, player, moreView, numberView, nameView, labelView);
                                    return new MonitorViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout missing any required child fails here rather than producing a holder with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonitorViewHolder viewHolder = (MonitorViewHolder) holder;
        FarmRalnoVanResponse.DataDTO.MonitorListDTO item = items.get(position);
        viewHolder.nameView.setText(item.getName());
        viewHolder.numberView.setText("(设备编号：" + item.getNumber() + ")");
        // The listener captures this bind's item, and a rebind of the same holder installs a new
        // listener.
        viewHolder.moreButton.setOnClickListener(new TypedClickListener(this, item, 0));
        // A new OrientationUtils is created on every bind and replaces the field, so only the most
        // recently bound player keeps it; the replaced one's listener is released.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this.activity, viewHolder.player);
        //设置视频地址
        viewHolder.player.setUp(item.getUrl(), true, item.getName());
        viewHolder.player.getTitleTextView().setVisibility(View.GONE);
        viewHolder.player.getBackButton().setVisibility(View.GONE);
        // A new cropped ImageView is made on every bind as the player's cover, always showing the
        // fixed normal background drawable.
        ImageView imageView = new ImageView(this.activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.intelligent_monitor_video_bg_normal);
        viewHolder.player.setThumbImageView(imageView);
        viewHolder.player.setRotateViewAuto(false);
        viewHolder.player.setLockLand(false);
        // Tag and position together identify this player among the adapter's rows.
        viewHolder.player.setPlayTag(playTag);
        viewHolder.player.setPlayPosition(position);
        //根据视频尺寸自动选择竖屏全屏或横屏全屏
        viewHolder.player.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        viewHolder.player.setReleaseWhenLossAudio(false);
        //全屏动画
        viewHolder.player.setShowFullAnimation(false);
        //非全屏播放滑动
        viewHolder.player.setIsTouchWiget(false);
        viewHolder.player.setVideoAllCallBack(new MonitorVideoCallback(this));
        viewHolder.player.setLockClickListener(new DetailAndAccountCallbacks(this, 2));
        // The listener holds this view holder, so the fullscreen click acts on the player of the
        // row it was bound with.
        viewHolder.player.getFullscreenButton().setOnClickListener(new ActionClickListener(0, this, viewHolder));
    }

    /**
     * Keeps only the four views the bind step uses; the card, the info layout and the time label
     * from the binding are not stored.
     */
    public static final class MonitorViewHolder extends RecyclerView.ViewHolder {
        public final TextView moreButton;
        public final StandardGSYVideoPlayer player;
        public final TextView numberView;
        public final TextView nameView;

        /**
         * Only the fields of the binding that the adapter needs are taken; the root is passed to the base
         * ViewHolder.
         */
        public MonitorViewHolder(LayoutIntelligentMonitorItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.nameView = (TextView) binding.tvMonitorName;
            this.numberView = (TextView) binding.tvEquipmentNo;
            this.player = (StandardGSYVideoPlayer) binding.player;
            this.moreButton = (TextView) binding.tvDetail;
        }
    }

}
