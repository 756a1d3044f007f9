package app.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.MessageListItemBinding;
import app.callbacks.ActionClickListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.TypedClickListener;

import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.rentenia.zhinongassistant.R;
import popup.MessageTouchListener;
import popup.MenuPopup.MessageMenuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表适配器.
 */
public final class MessageListAdapter
        extends RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder> {

    public final Context context;
    public final List<MessageListResponse.RowsDTO> rows;
    //是否已显示过分隔提示，防止重复显示
    public boolean signShown;

    /**
     * 创建适配器.
     */
    public MessageListAdapter(Context context, ArrayList<MessageListResponse.RowsDTO> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public final MessageListViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_list_recycler_item, parent, false);
        int missingId = R.id.clDetail;
        ConstraintLayout actionLayout = ViewBindings.findChildViewById(view, R.id.clDetail);
        if (actionLayout != null) {
            missingId = R.id.clSign;
            ConstraintLayout signLayout = ViewBindings.findChildViewById(view, R.id.clSign);
            if (signLayout != null) {
                missingId = R.id.ivNew;
                ImageView iconView = ViewBindings.findChildViewById(view, R.id.ivNew);
                if (iconView != null) {
                    missingId = R.id.line1;
                    View divider = ViewBindings.findChildViewById(view, R.id.line1);
                    if (divider != null) {
                        missingId = R.id.line2;
                        View detailLine = ViewBindings.findChildViewById(view, R.id.line2);
                        if (detailLine != null) {
                            missingId = R.id.tvContent;
                            TextView contentView = ViewBindings.findChildViewById(view, R.id.tvContent);
                            if (contentView != null) {
                                missingId = R.id.tvDetail;
                                TextView detailText = ViewBindings.findChildViewById(view, R.id.tvDetail);
                                if (detailText != null) {
                                    missingId = R.id.tvNew;
                                    TextView signText = ViewBindings.findChildViewById(view, R.id.tvNew);
                                    if (signText != null) {
                                        missingId = R.id.tvTime;
                                        TextView timeView = ViewBindings.findChildViewById(view, R.id.tvTime);
                                        if (timeView != null) {
                                            missingId = R.id.tvTitle;
                                            TextView typeText = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                            if (typeText != null) {
                                                final MessageListItemBinding binding = new MessageListItemBinding(
                                                        (ConstraintLayout) view, actionLayout, signLayout, iconView,
                                                        divider, detailLine, contentView, detailText, signText,
                                                        timeView, typeText);
                                                return new MessageListViewHolder(binding);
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
    public final void onBindViewHolder(
            final MessageListViewHolder holder,
            @SuppressLint("RecyclerView") final int position
    ) {
        final MessageListResponse.RowsDTO rowsDto = rows.get(position);
        if (position == 0) {
            if ("1".equals(rowsDto.getStatus())) {
                holder.iconView.setImageResource(R.mipmap.message_list_history_icon);
                holder.signText.setText(R.string.message_list_history_message);
                holder.signLayout.setBackgroundResource(R.drawable.message_list_history_bg);
                holder.signLayout.setVisibility(View.GONE);
            } else {
                holder.iconView.setImageResource(R.mipmap.message_list_new_icon);
                holder.signText.setText(R.string.message_list_new_message);
                holder.signLayout.setBackgroundResource(R.drawable.message_list_new_bg);
                if (this.signShown) {
                    holder.signLayout.setVisibility(View.GONE);
                } else {
                    holder.signLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if ("1".equals(rows.get(0).getStatus())) {
                holder.iconView.setImageResource(R.mipmap.message_list_history_icon);
                holder.signText.setText(R.string.message_list_history_message);
                holder.signLayout.setBackgroundResource(R.drawable.message_list_history_bg);
                holder.signLayout.setVisibility(View.GONE);
            } else if (
                    "1".equals(rowsDto.getStatus())
                            && !"1".equals(rows.get(position - 1).getStatus())
            ) {
                holder.iconView.setImageResource(R.mipmap.message_list_history_icon);
                holder.signText.setText(R.string.message_list_history_message);
                holder.signLayout.setBackgroundResource(R.drawable.message_list_history_bg);
                holder.signLayout.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setImageResource(R.mipmap.message_list_new_icon);
                holder.signText.setText(R.string.message_list_new_message);
                holder.signLayout.setBackgroundResource(R.drawable.message_list_new_bg);
                holder.signLayout.setVisibility(View.GONE);
            }
        }
        String type = rowsDto.getType();
        if ("weather_warning".equals(type)) {
            //天气预警
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.message_list_weather_warning_icon,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(R.string.message_weather_warning);
            //是否有箭头图标
            holder.detailLine.setVisibility(View.GONE);
            holder.detailText.setVisibility(View.GONE);
            holder.actionLayout.setOnClickListener(null);
        } else if ("equipment_status".equals(type)) {
            //设备报警状态
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.message_list_equipment_alarm_icon,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(R.string.message_equipment_status);
            holder.detailLine.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.VISIBLE);
            ClickDispatcher clickListener = new ClickDispatcher(
                    this,
                    rowsDto,
                    0
            );
            holder.actionLayout.setOnClickListener(clickListener);
        } else if ("action".equals(type)) {
            //农事活动
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.message_list_agricultural_activities_icon,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(R.string.message_action);
            holder.detailLine.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.VISIBLE);
            TypedClickListener clickListener = new TypedClickListener(
                    this,
                    rowsDto,
                    1
            );
            holder.actionLayout.setOnClickListener(clickListener);
        } else if ("system".equals(type)) {
            //系统消息
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.message_list_system_messages_icon,
                    0,
                    0,
                    0
            );
            String title = rowsDto.getTitle();
            if ("版本更新".equals(title)) {
                holder.typeText.setText(title);
                holder.detailLine.setVisibility(View.VISIBLE);
                holder.detailText.setVisibility(View.VISIBLE);
                holder.actionLayout.setOnClickListener(
                        new NavigationClickListener(this, 3)
                );
            } else {
                holder.typeText.setText(R.string.message_system);
                holder.detailLine.setVisibility(View.GONE);
                holder.detailText.setVisibility(View.GONE);
                holder.actionLayout.setOnClickListener(null);
            }
        } else {
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.message_list_system_messages_icon,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(R.string.message_other);
            holder.detailLine.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.VISIBLE);
            ActionClickListener clickListener = new ActionClickListener(
                    1,
                    this,
                    rowsDto
            );
            holder.actionLayout.setOnClickListener(clickListener);
        }
        holder.timeView.setText(rowsDto.getReleaseTime());
        holder.contentView.setText(rowsDto.getContent());
        //长按删除
        /**
         * 记住构建菜单的对象
         */
        final MessageMenuInfo menuInfoHolder =
                new MessageMenuInfo(context);
        /**
         * 为了在点击位置显示pop菜单，我们需要监听触摸事件，获取用户点击的位置
         * 记录下来，决定popupWindow摆放的位置
         */
        final MessageTouchListener touchListener = new MessageTouchListener(
                menuInfoHolder
        );
        holder.actionLayout.setOnTouchListener(touchListener);
        menuInfoHolder.popupInfo.hasShadowBg = Boolean.FALSE;
        menuInfoHolder.popupInfo.isLightStatusBar = 1;
        holder.actionLayout.setOnLongClickListener(
                new DeleteLongClickListener(
                        this,
                        holder,
                        menuInfoHolder,
                        position,
                        rowsDto
                )
        );
        /**
         * 监听pop消失的事件，让背景恢复
         */
        menuInfoHolder.popupInfo.xPopupCallback = new PopupDismissListener(holder);
    }

    public final void openDetail(int type, MessageListResponse.RowsDTO rowsDTO) {
        Intent intent = new Intent(context, WebViewMessageActivity.class);
        intent.putExtra("title", "设备提示与报警记录");
        intent.putExtra(
                "url",
                1 == type ? "https://portal.example:8029/app/#/pages/alarm-record/alarm-record?originPage=info&equipmentNumber=" + rowsDTO.getEquipmentNumber() + "&relateId=" + rowsDTO.getRelateId() :
                        2 == type ? "https://portal.example:8029/app/#/pages/action/details?id=" + rowsDTO.getRelateId() :
                                ""
        );
        context.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }

    public static final class MessageListViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout signLayout;
        public final ConstraintLayout actionLayout;
        public final ImageView iconView;
        public final TextView signText;
        public final TextView typeText;
        public final TextView timeView;
        public final TextView contentView;
        public final TextView detailText;
        public final View divider;
        public final View detailLine;

        public MessageListViewHolder(MessageListItemBinding binding) {
            super(binding.rootView);
            signLayout = binding.signLayout;
            actionLayout = binding.actionLayout;
            iconView = binding.iconView;
            signText = binding.signText;
            typeText = binding.typeText;
            timeView = binding.timeView;
            contentView = binding.contentView;
            detailText = binding.detailText;
            divider = binding.divider;
            detailLine = binding.detailLine;
        }
    }

}
