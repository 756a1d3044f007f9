/*
 * Handles clicks on the equipment label of a SensorItemAdapter row by opening the
 * equipment-control details web page for that row. It maps the label's text to an equipment type
 * key and looks up the row's SensorItem by its current adapter position. It then builds the page
 * address from the type and the item's number, channel, plot and equipment ids.
 */
package app.ralnovan;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEquipmentBinding;


import strings.PriceFormatter;
import util.AppHelper;

public final class EquipmentClickListener implements View.OnClickListener {
    public final SensorItemAdapter adapter;
    public final ItemEquipmentBinding binding;
    public final SensorItemAdapter.ViewHolder holder;
    public final ViewGroup parent;

    public EquipmentClickListener(SensorItemAdapter sensorItemAdapter, ItemEquipmentBinding itemEquipmentBinding, SensorItemAdapter.ViewHolder viewHolder, ViewGroup viewGroup) {
        this.adapter = sensorItemAdapter;
        this.binding = itemEquipmentBinding;
        this.holder = viewHolder;
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        // The text shown in tvTime decides the type; any other text yields an empty type key,
        // which is still sent in the address.
        String deviceName = this.binding.tvTime.getText().toString();
        // Map the displayed equipment name to the type key of the details page.
        String equipmentType = "放风机".equals(deviceName) ? "blowers"
                : "水泵".equals(deviceName) ? "water_pump"
                : "气肥机".equals(deviceName) ? "gas_fertilizer"
                : "补光灯".equals(deviceName) ? "light_control" : "";
        // The position is read at click time rather than stored at creation, because a recycled
        // holder shows different items over its life.
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // A row being removed or rebound has no position.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        SensorItem sensorItem = this.adapter.items.get(bindingAdapterPosition);
        AppHelper.openMessageWebPage(this.parent.getContext(), "设备详情",
                PriceFormatter.startBuilder("https://portal.example:8029/app/#/pages/equipment-control-details/index?equipmentType=",
                equipmentType, "&number=").append(sensorItem.number).append("&channelNo=").append(sensorItem.channelNo)
                .append("&plotId=").append(sensorItem.plotId).append("&equipmentId=").append(sensorItem.equipmentId).toString());
    }
}
