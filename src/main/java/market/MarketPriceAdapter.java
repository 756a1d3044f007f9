/*
 * Turns a list of market price rows into RecyclerView items. onCreateViewHolder inflates the item
 * layout and checks that its four text views exist. onBindViewHolder copies one row's variety,
 * time, market and a price string into the holder. The list is held by reference, so its owner
 * changes it and then calls a notify method, as MarketPriceFragment does.
 */
package market;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.MarketPriceItemBinding;

import strings.PriceFormatter;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;

import java.util.ArrayList;
import java.util.List;

public final class MarketPriceAdapter extends RecyclerView.Adapter<MarketPriceAdapter.MarketPriceViewHolder> {

    /**
     * This is the same list object passed to the constructor, so the count and contents always
     * follow the owner's changes.
     */
    public final List<MarketPriceListResponse.RowsDTO> items;

    /**
     * Caches the four text views once per item view, so binding a row does no view lookups.
     */
    public static final class MarketPriceViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView timeView;
        public final TextView marketView;
        public final TextView priceView;

        public MarketPriceViewHolder(MarketPriceItemBinding binding) {
            super(binding.rootView);
            nameView = binding.nameView;
            timeView = binding.timeView;
            marketView = binding.marketView;
            priceView = binding.priceView;
        }
    }

    public MarketPriceAdapter(ArrayList<MarketPriceListResponse.RowsDTO> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MarketPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the root's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_market_conditions_item, parent, false);
        // 逐个查找子控件，缺失时记录其 ID 用于报错
        int missingId = R.id.tvDate;
        // Each lookup runs only if the previous view was found. The binding is built only when all
        // four exist; otherwise control drops to the throw below with missingId naming the first
        // absent view.
        TextView timeText = ViewBindings.findChildViewById(itemView, R.id.tvDate);
        if (timeText != null) {
            missingId = R.id.tvMarketName;
            TextView marketText = ViewBindings.findChildViewById(itemView, R.id.tvMarketName);
            if (marketText != null) {
                missingId = R.id.tvPrice;
                TextView priceText = ViewBindings.findChildViewById(itemView, R.id.tvPrice);
                if (priceText != null) {
                    missingId = R.id.tvProductName;
                    TextView nameText = ViewBindings.findChildViewById(itemView, R.id.tvProductName);
                    if (nameText != null) {
                        // The layout root must be a ConstraintLayout; any other root type fails
                        // this cast with a ClassCastException.
                        MarketPriceItemBinding binding = new MarketPriceItemBinding(
                                (ConstraintLayout) itemView, timeText, marketText, priceText, nameText);
                        return new MarketPriceViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which makes the message point
        // at the exact view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketPriceViewHolder holder, int position) {
        // The position stays valid only while the list is never changed without a matching notify
        // call.
        MarketPriceListResponse.RowsDTO rowsDTO = items.get(position);
        holder.nameView.setText(rowsDTO.getVarietyname());
        holder.timeView.setText(rowsDTO.getInstoragetime());
        holder.marketView.setText(rowsDTO.getMarketname());
        String min = rowsDTO.getMinimumprice();
        String max = rowsDTO.getHighestprice();
        String mid = rowsDTO.getMiddleprice();
        String finalPrice = rowsDTO.getFinalprice();

        // The price text falls back in four steps. A range is shown when both min and max are
        // non-empty, then the middle price, then the final price, then a placeholder.
        // TextUtils.isEmpty counts both null and "" as empty. For example, min "3.2" and max "4.0"
        // give "3.2~4.0" followed by the unit.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            holder.priceView.setText(min + "~" + max + rowsDTO.getMeteringunit());
        } else if (!TextUtils.isEmpty(mid)) {
            // A row with only one of min or max set also lands here, because the range needs both.
            holder.priceView.setText(PriceFormatter.newBuilder(mid)
                    .append(rowsDTO.getMeteringunit()).toString());
        } else if (!TextUtils.isEmpty(finalPrice)) {
            holder.priceView.setText(PriceFormatter.newBuilder(finalPrice)
                    .append(rowsDTO.getMeteringunit()).toString());
        } else {
            // This fixed placeholder text is used when all of min/max, middle and final prices are
            // empty.
            holder.priceView.setText("暂无数据");
        }
    }
}
