/*
 * Binds a list of SensorItem readings to rows that show an icon, a name, a value with its unit, a
 * low or high status badge and a clickable equipment label. onCreateViewHolder inflates the row,
 * checks each required child view and attaches an EquipmentClickListener to the label; that
 * listener reads the same items list by position when tapped. onBindViewHolder sets every view
 * that can differ between items, so a recycled row keeps nothing from an earlier item. The list is
 * used as given, so changes to it need a matching notify call on the adapter.
 */
package app.ralnovan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemEquipmentBinding;

import com.blankj.utilcode.util.NumberUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public final class SensorItemAdapter extends RecyclerView.Adapter {
    /**
     * Shared with each EquipmentClickListener, which indexes it by the holder's adapter position.
     */
    public final List<SensorItem> items;

    public SensorItemAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SensorItem sensorItem = this.items.get(position);
        viewHolder.icon.setImageResource(sensorItem.iconRes);
        viewHolder.nameView.setText(sensorItem.name);
        // An empty or null value shows the placeholder string. Otherwise the value is parsed as a
        // double, formatted with zero fraction digits and followed by the unit; text that is not a
        // number makes Double.parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(sensorItem.value)) {
            viewHolder.valueView.setText(R.string.placeholder);
        } else {
            viewHolder.valueView.setText(NumberUtils.format(Double.parseDouble(sensorItem.value), 0) + sensorItem.unit);
        }
        // Only the two exact status strings show the badge, each with its own colour and top icon.
        // Any other status, null included, clears the text and icon and hides the badge, so a
        // recycled row does not keep an old badge.
        String status = sensorItem.status;
        if ("过低".equals(status)) {
            viewHolder.statusView.setText("过低");
            viewHolder.statusView.setTextColor(MyApplication.appContext.getColor(R.color.lot_details_low_color));
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.lot_details_low_icon, 0, 0);
            viewHolder.statusView.setVisibility(View.VISIBLE);
        } else if ("过高".equals(status)) {
            viewHolder.statusView.setText("过高");
            viewHolder.statusView.setTextColor(MyApplication.appContext.getColor(R.color.lot_details_high_color));
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.lot_details_high_icon, 0, 0);
            viewHolder.statusView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusView.setText("");
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewHolder.statusView.setVisibility(View.GONE);
        }
        String control = sensorItem.control;
        // The time is hidden when control is null or "0", or when the name contains that label.
        // The divider becomes INVISIBLE and keeps its space, while the time view is GONE.
        if (control == null || control.equals("0") || sensorItem.name.contains("土壤温度")) {
            viewHolder.timeView.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.timeView.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // The label text is set whether or not the label is shown, and EquipmentClickListener
        // later reads this text to choose the equipment type.
        viewHolder.timeView.setText(sensorItem.deviceName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warm_zone_recycler_item, viewGroup, false);
        // missingId is moved to each view's id before that view is looked up, so when a lookup
        // fails the exception names the first absent child.
        int missingId = R.id.iv_icon;
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (iconView != null) {
            missingId = R.id.line;
            View lineView = ViewBindings.findChildViewById(view, R.id.line);
            if (lineView != null) {
                missingId = R.id.tvFlag;
                TextView statusView = ViewBindings.findChildViewById(view, R.id.tvFlag);
                if (statusView != null) {
                    missingId = R.id.tvTime;
                    TextView timeView = ViewBindings.findChildViewById(view, R.id.tvTime);
                    if (timeView != null) {
                        missingId = R.id.tvTitle;
                        TextView titleView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (titleView != null) {
                            missingId = R.id.tvValue;
                            TextView valueView = ViewBindings.findChildViewById(view, R.id.tvValue);
                            if (valueView != null) {
                                ItemEquipmentBinding itemEquipmentBinding = new ItemEquipmentBinding((ConstraintLayout) view, iconView, lineView, statusView, timeView, titleView, valueView);
                                ViewHolder viewHolder = new ViewHolder(itemEquipmentBinding);
                                // Only the equipment label is clickable. The listener gets the
                                // holder rather than a position, so it can read the position at
                                // click time.
                                timeView.setOnClickListener(new EquipmentClickListener(this, itemEquipmentBinding, viewHolder, viewGroup));
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * nameView is bound to tvTitle and divider to line.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView nameView;
        public final TextView valueView;
        public final TextView statusView;
        public final TextView timeView;
        public final View divider;

        public ViewHolder(ItemEquipmentBinding itemEquipmentBinding) {
            super(itemEquipmentBinding.root);
            this.icon = itemEquipmentBinding.ivIcon;
            this.nameView = itemEquipmentBinding.tvTitle;
            this.valueView = itemEquipmentBinding.tvValue;
            this.statusView = itemEquipmentBinding.tvStatus;
            this.timeView = itemEquipmentBinding.tvTime;
            this.divider = itemEquipmentBinding.line;
        }
    }
}
