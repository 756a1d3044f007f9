package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.MessageTypeItemBinding;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.GetMessageByTypeResponse;
import popup.MessageTouchListener;
import popup.MenuPopup.MessageMenuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息分类列表适配器.
 */
public final class MessageTypeAdapter
        extends RecyclerView.Adapter<MessageTypeAdapter.MessageTypeViewHolder> {

    public final Context context;
    public final List<GetMessageByTypeResponse.RowsDTO> items;

    /**
     * 创建适配器.
     */
    public MessageTypeAdapter(Context context, ArrayList<GetMessageByTypeResponse.RowsDTO> rows) {
        this.context = context;
        this.items = rows;
    }

    @Override
    public MessageTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_alarm_recycler_item, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = R.id.ivCountNoDisturb;
        ImageView dotIcon = ViewBindings.findChildViewById(view, R.id.ivCountNoDisturb);
        if (dotIcon != null) {
            missingId = R.id.ivNoDisturb;
            ImageView muteIcon = ViewBindings.findChildViewById(view, R.id.ivNoDisturb);
            if (muteIcon != null) {
                missingId = R.id.line;
                View lineView = ViewBindings.findChildViewById(view, R.id.line);
                if (lineView != null) {
                    missingId = R.id.tvContent;
                    TextView contentView = ViewBindings.findChildViewById(view, R.id.tvContent);
                    if (contentView != null) {
                        missingId = R.id.tvCountMore;
                        TextView countMoreView = ViewBindings.findChildViewById(view, R.id.tvCountMore);
                        if (countMoreView != null) {
                            missingId = R.id.tvCountNormal;
                            TextView countView = ViewBindings.findChildViewById(view, R.id.tvCountNormal);
                            if (countView != null) {
                                missingId = R.id.tvLeft;
                                TextView titleView = ViewBindings.findChildViewById(view, R.id.tvLeft);
                                if (titleView != null) {
                                    missingId = R.id.tvTime;
                                    TextView timeView = ViewBindings.findChildViewById(view, R.id.tvTime);
                                    if (timeView != null) {
                                        missingId = R.id.tvTitle;
                                        TextView summaryView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (summaryView != null) {
                                            missingId = R.id.tvTop;
                                            TextView topBadge = ViewBindings.findChildViewById(view, R.id.tvTop);
                                            if (topBadge != null) {
                                                final MessageTypeItemBinding binding = new MessageTypeItemBinding(
                                                        layout, layout, dotIcon, muteIcon, lineView,
                                                        contentView, countMoreView, countView, titleView,
                                                        timeView, summaryView, topBadge);
                                                return new MessageTypeViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(final MessageTypeViewHolder holder, final int position) {
        final GetMessageByTypeResponse.RowsDTO rowsDto =
                this.items.get(position);
        String type = rowsDto.getType();
        String typeName;
        if ("weather_warning".equals(type)) {
            //天气预警
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.message_weather_notification_icon, 0, 0
            );
            holder.titleView.setText("天气通知");
            holder.summaryView.setText("天气预警");
            typeName = "天气";
        } else if ("equipment_status".equals(type)) {
            //设备报警状态
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.message_prompt_alarm_icon, 0, 0
            );
            holder.titleView.setText("设备报警");
            holder.summaryView.setText("设备报警");
            typeName = "设备报警";
        } else if ("action".equals(type)) {
            //农事活动
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.message_agricultural_notice_icon, 0, 0
            );
            holder.titleView.setText("农事活动");
            holder.summaryView.setText("农事活动");
            typeName = "农事活动";
        } else if ("system".equals(type)) {
            //系统消息
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.message_system_notification_icon, 0, 0
            );
            holder.titleView.setText("系统通知");
            holder.summaryView.setText("系统消息");
            typeName = "系统消息";
        } else {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.message_system_notification_icon, 0, 0
            );
            holder.titleView.setText("其他通知");
            holder.summaryView.setText("其他消息");
            typeName = "其他";
        }
        //是否置顶：1 是
        final String isTop = rowsDto.getIsTop();
        if ("1".equals(isTop)) {
            holder.topBadge.setVisibility(View.VISIBLE);
        } else {
            holder.topBadge.setVisibility(View.GONE);
        }
        //0：不免打扰，其他：免打扰
        final String isDisturb = rowsDto.getIsDisturb();
        if ("0".equals(isDisturb)) {
            holder.muteIcon.setVisibility(View.GONE);
        } else {
            holder.muteIcon.setVisibility(View.VISIBLE);
        }

        holder.timeView.setText(rowsDto.getReleaseTime());
        holder.contentView.setText(rowsDto.getContent());
        int countNum = Integer.parseInt(rowsDto.getCount());
        if (countNum <= 0) {
            holder.dotIcon.setVisibility(View.GONE);
            holder.countView.setText("0");
            holder.countView.setVisibility(View.GONE);
            holder.countMoreView.setText("0");
            holder.countMoreView.setVisibility(View.GONE);
        } else if (countNum <= 99) {
            if ("0".equals(isDisturb)) {
                holder.dotIcon.setVisibility(View.GONE);
                holder.countView.setText(String.valueOf(countNum));
                holder.countView.setVisibility(View.VISIBLE);
            } else {
                holder.dotIcon.setVisibility(View.VISIBLE);
                holder.countView.setText(String.valueOf(countNum));
                holder.countView.setVisibility(View.GONE);
            }
            holder.countMoreView.setText(String.valueOf(countNum));
            holder.countMoreView.setVisibility(View.GONE);
        } else {
            if ("0".equals(isDisturb)) {
                holder.dotIcon.setVisibility(View.GONE);
                holder.countMoreView.setText("99+");
                holder.countMoreView.setVisibility(View.VISIBLE);
            } else {
                holder.dotIcon.setVisibility(View.VISIBLE);
                holder.countMoreView.setText("99+");
                holder.countMoreView.setVisibility(View.GONE);
            }
            holder.countView.setText("99");
            holder.countView.setVisibility(View.GONE);
        }
        holder.rootLayout.setOnClickListener(new MessageOpenListener(
                this,
                holder,
                typeName,
                type,
                isTop,
                isDisturb
        ));
        /**
         * 记住构建菜单的对象
         */
        final MessageMenuInfo menuInfoHolder = new MessageMenuInfo(context);
        menuInfoHolder.popupInfo.hasShadowBg = Boolean.FALSE;
        menuInfoHolder.popupInfo.isLightStatusBar = 1;
        /**
         * 为了在点击位置显示pop菜单，我们需要监听触摸事件，获取用户点击的位置
         * 记录下来，决定popupWindow摆放的位置
         */
        final MessageTouchListener touchListener = new MessageTouchListener(
                menuInfoHolder);
        holder.rootLayout.setOnTouchListener(touchListener);
        holder.rootLayout.setOnLongClickListener(
                new MessageLongPressListener(
                        this,
                        holder,
                        isTop,
                        isDisturb,
                        menuInfoHolder,
                        type
                )
        );
        /**
         * 监听pop消失的事件，让背景恢复
         */
        menuInfoHolder.popupInfo.xPopupCallback = new MessageTypeDismissListener(holder);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * 消息分类视图持有者.
     */
    public static final class MessageTypeViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView summaryView;
        public final TextView topBadge;
        public final ImageView muteIcon;
        public final TextView timeView;
        public final TextView contentView;
        public final ConstraintLayout rootLayout;
        public final ImageView dotIcon;
        public final TextView countMoreView;
        public final TextView countView;

        public MessageTypeViewHolder(MessageTypeItemBinding binding) {
            super(binding.rootView);
            titleView = binding.titleView;
            summaryView = binding.summaryView;
            topBadge = binding.topBadge;
            muteIcon = binding.muteIcon;
            timeView = binding.timeView;
            contentView = binding.contentView;
            rootLayout = binding.rootLayout;
            dotIcon = binding.dotIcon;
            countMoreView = binding.countMoreView;
            countView = binding.countView;
        }
    }

}
