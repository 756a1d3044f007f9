package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageTypeItemBinding;

import com.amap.api.col._3sl.q4_2;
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
                .inflate(2131558556, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = 2131362188;
        ImageView dotIcon = (ImageView) q4_2.u0(2131362188, view);
        if (dotIcon != null) {
            missingId = 2131362203;
            ImageView muteIcon = (ImageView) q4_2.u0(2131362203, view);
            if (muteIcon != null) {
                missingId = 2131362244;
                View lineView = q4_2.u0(2131362244, view);
                if (lineView != null) {
                    missingId = 2131362597;
                    TextView contentView = (TextView) q4_2.u0(2131362597, view);
                    if (contentView != null) {
                        missingId = 2131362598;
                        TextView countSmallView = (TextView) q4_2.u0(2131362598, view);
                        if (countSmallView != null) {
                            missingId = 2131362599;
                            TextView countView = (TextView) q4_2.u0(2131362599, view);
                            if (countView != null) {
                                missingId = 2131362612;
                                TextView titleView = (TextView) q4_2.u0(2131362612, view);
                                if (titleView != null) {
                                    missingId = 2131362672;
                                    TextView timeView = (TextView) q4_2.u0(2131362672, view);
                                    if (timeView != null) {
                                        missingId = 2131362674;
                                        TextView summaryView = (TextView) q4_2.u0(2131362674, view);
                                        if (summaryView != null) {
                                            missingId = 2131362684;
                                            TextView topBadge = (TextView) q4_2.u0(2131362684, view);
                                            if (topBadge != null) {
                                                final MessageTypeItemBinding binding = new MessageTypeItemBinding(
                                                        layout, layout, dotIcon, muteIcon, lineView,
                                                        contentView, countSmallView, countView, titleView,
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
                    0, 2131689541, 0, 0
            );
            holder.titleView.setText("天气通知");
            holder.summaryView.setText("天气预警");
            typeName = "天气";
        } else if ("equipment_status".equals(type)) {
            //设备报警状态
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 2131689539, 0, 0
            );
            holder.titleView.setText("设备报警");
            holder.summaryView.setText("设备报警");
            typeName = "设备报警";
        } else if ("action".equals(type)) {
            //农事活动
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 2131689527, 0, 0
            );
            holder.titleView.setText("农事活动");
            holder.summaryView.setText("农事活动");
            typeName = "农事活动";
        } else if ("system".equals(type)) {
            //系统消息
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 2131689540, 0, 0
            );
            holder.titleView.setText("系统通知");
            holder.summaryView.setText("系统消息");
            typeName = "系统消息";
        } else {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 2131689540, 0, 0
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
            holder.countSmallView.setText("0");
            holder.countSmallView.setVisibility(View.GONE);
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
            holder.countSmallView.setText(String.valueOf(countNum));
            holder.countSmallView.setVisibility(View.GONE);
        } else {
            if ("0".equals(isDisturb)) {
                holder.dotIcon.setVisibility(View.GONE);
                holder.countSmallView.setText("99+");
                holder.countSmallView.setVisibility(View.VISIBLE);
            } else {
                holder.dotIcon.setVisibility(View.VISIBLE);
                holder.countSmallView.setText("99+");
                holder.countSmallView.setVisibility(View.GONE);
            }
            holder.countView.setText("99");
            holder.countView.setVisibility(View.GONE);
        }
        final String finalTypeName = typeName;
        holder.rootLayout.setOnClickListener(new MessageOpenListener(
                this,
                holder,
                finalTypeName,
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
        public final TextView countSmallView;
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
            countSmallView = binding.countSmallView;
            countView = binding.countView;
        }
    }

}
