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

import app.binding.MessageListItemBinding;
import app.callbacks.ActionClickListener;
import app.callbacks.NavigationClickListener;
import app.callbacks.TypedClickListener;

import com.amap.api.col._3sl.q4_2;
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
    public boolean isUpdataDevice;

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
                .inflate(2131558557, parent, false);
        int missingId = 2131361958;
        ConstraintLayout actionLayout = (ConstraintLayout) q4_2.u0(2131361958, view);
        if (actionLayout != null) {
            missingId = 2131361971;
            ConstraintLayout rootLayout = (ConstraintLayout) q4_2.u0(2131361971, view);
            if (rootLayout != null) {
                missingId = 2131362202;
                ImageView iconView = (ImageView) q4_2.u0(2131362202, view);
                if (iconView != null) {
                    missingId = R.id.line1;
                    View divider = q4_2.u0(R.id.line1, view);
                    if (divider != null) {
                        missingId = 2131362246;
                        View arrowIcon = q4_2.u0(2131362246, view);
                        if (arrowIcon != null) {
                            missingId = 2131362597;
                            TextView contentView = (TextView) q4_2.u0(2131362597, view);
                            if (contentView != null) {
                                missingId = 2131362602;
                                TextView actionBadge = (TextView) q4_2.u0(2131362602, view);
                                if (actionBadge != null) {
                                    missingId = 2131362624;
                                    TextView titleView = (TextView) q4_2.u0(2131362624, view);
                                    if (titleView != null) {
                                        missingId = 2131362672;
                                        TextView timeView = (TextView) q4_2.u0(2131362672, view);
                                        if (timeView != null) {
                                            missingId = 2131362674;
                                            TextView typeText = (TextView) q4_2.u0(2131362674, view);
                                            if (typeText != null) {
                                                final MessageListItemBinding binding = new MessageListItemBinding(
                                                        (ConstraintLayout) view, actionLayout, rootLayout, iconView,
                                                        divider, arrowIcon, contentView, actionBadge, titleView,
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
        List<MessageListResponse.RowsDTO> rows = this.rows;
        final MessageListResponse.RowsDTO rowsDto = rows.get(position);
        if (position == 0) {
            if ("1".equals(rowsDto.getStatus())) {
                holder.iconView.setImageResource(2131689532);
                holder.titleView.setText(2131886265);
                holder.rootLayout.setBackgroundResource(2131230955);
                holder.rootLayout.setVisibility(View.GONE);
            } else {
                holder.iconView.setImageResource(2131689533);
                holder.titleView.setText(2131886266);
                holder.rootLayout.setBackgroundResource(2131230959);
                if (this.isUpdataDevice) {
                    holder.rootLayout.setVisibility(View.GONE);
                } else {
                    holder.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if ("1".equals(rows.get(0).getStatus())) {
                holder.iconView.setImageResource(2131689532);
                holder.titleView.setText(2131886265);
                holder.rootLayout.setBackgroundResource(2131230955);
                holder.rootLayout.setVisibility(View.GONE);
            } else if (
                    "1".equals(rowsDto.getStatus())
                            && !"1".equals(rows.get(position - 1).getStatus())
            ) {
                holder.iconView.setImageResource(2131689532);
                holder.titleView.setText(2131886265);
                holder.rootLayout.setBackgroundResource(2131230955);
                holder.rootLayout.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setImageResource(2131689533);
                holder.titleView.setText(2131886266);
                holder.rootLayout.setBackgroundResource(2131230959);
                holder.rootLayout.setVisibility(View.GONE);
            }
        }
        String type = rowsDto.getType();
        if ("weather_warning".equals(type)) {
            //天气预警
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    2131689536,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(2131886269);
            //是否有箭头图标
            holder.arrowIcon.setVisibility(View.GONE);
            holder.actionBadge.setVisibility(View.GONE);
            holder.actionLayout.setOnClickListener(null);
        } else if ("equipment_status".equals(type)) {
            //设备报警状态
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    2131689531,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(2131886264);
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.actionBadge.setVisibility(View.VISIBLE);
            ClickDispatcher clickListener = new ClickDispatcher(
                    this,
                    rowsDto,
                    0
            );
            holder.actionLayout.setOnClickListener(clickListener);
        } else if ("action".equals(type)) {
            //农事活动
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    2131689530,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(2131886263);
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.actionBadge.setVisibility(View.VISIBLE);
            TypedClickListener clickListener = new TypedClickListener(
                    this,
                    rowsDto,
                    1
            );
            holder.actionLayout.setOnClickListener(clickListener);
        } else if ("system".equals(type)) {
            //系统消息
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    2131689535,
                    0,
                    0,
                    0
            );
            String title = rowsDto.getTitle();
            if ("版本更新".equals(title)) {
                holder.typeText.setText(title);
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.actionBadge.setVisibility(View.VISIBLE);
                holder.actionLayout.setOnClickListener(
                        new NavigationClickListener(this, 3)
                );
            } else {
                holder.typeText.setText(2131886268);
                holder.arrowIcon.setVisibility(View.GONE);
                holder.actionBadge.setVisibility(View.GONE);
                holder.actionLayout.setOnClickListener(null);
            }
        } else {
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(
                    2131689535,
                    0,
                    0,
                    0
            );
            holder.typeText.setText(2131886267);
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.actionBadge.setVisibility(View.VISIBLE);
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
        final MessageMenuInfo popupHolder =
                new MessageMenuInfo(context);
        /**
         * 为了在点击位置显示pop菜单，我们需要监听触摸事件，获取用户点击的位置
         * 记录下来，决定popupWindow摆放的位置
         */
        final MessageTouchListener touchListener = new MessageTouchListener(
                popupHolder
        );
        holder.actionLayout.setOnTouchListener(touchListener);
        popupHolder.popupInfo.hasShadowBg = Boolean.FALSE;
        popupHolder.popupInfo.isLightStatusBar = 1;
        holder.actionLayout.setOnLongClickListener(
                new DeleteLongClickListener(
                        this,
                        holder,
                        popupHolder,
                        position,
                        rowsDto
                )
        );
        /**
         * 监听pop消失的事件，让背景恢复
         */
        popupHolder.popupInfo.xPopupCallback = new PopupDismissListener(holder);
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

        public final ConstraintLayout rootLayout;
        public final ConstraintLayout actionLayout;
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView typeText;
        public final TextView timeView;
        public final TextView contentView;
        public final TextView actionBadge;
        public final View divider;
        public final View arrowIcon;

        public MessageListViewHolder(MessageListItemBinding binding) {
            super(binding.rootView);
            rootLayout = binding.rootLayout;
            actionLayout = binding.actionLayout;
            iconView = binding.iconView;
            titleView = binding.titleView;
            typeText = binding.typeText;
            timeView = binding.timeView;
            contentView = binding.contentView;
            actionBadge = binding.actionBadge;
            divider = binding.divider;
            arrowIcon = binding.arrowIcon;
        }
    }

}
