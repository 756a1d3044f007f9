/*
 * Banner adapter that shows one market price row per page. onCreateHolder inflates the item
 * layout, checks each required child view and wraps them in a PriceViewHolder. onBindView writes
 * the variety name, market name, storage time and a price line. The price line tries a
 * minimum~highest range first, then the middle price, then the final price, each followed by the
 * metering unit, and shows "no data" when none of them is usable.
 */
package agri.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.PanelBinding;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;
import com.youth.banner.adapter.BannerAdapter;

import strings.PriceFormatter;

import java.util.List;

public final class MarketPriceBannerAdapter
        extends BannerAdapter<MarketPriceListResponse.RowsDTO, MarketPriceBannerAdapter.PriceViewHolder> {

    /**
     * BannerAdapter takes this list and hands each row and its position to onBindView.
     */
    public MarketPriceBannerAdapter(List<MarketPriceListResponse.RowsDTO> dtoList) {
        super(dtoList);
    }

    @Override
    public void onBindView(PriceViewHolder priceViewHolder, MarketPriceListResponse.RowsDTO dto, int position, int size) {
        priceViewHolder.nameView.setText(dto.getVarietyname());

        priceViewHolder.marketView.setText(dto.getMarketname());

        priceViewHolder.dateView.setText(dto.getInstoragetime());

        String minimum = dto.getMinimumprice();
        String highest = dto.getHighestprice();
        String middle = dto.getMiddleprice();
        String finalPrice = dto.getFinalprice();

        boolean minimumEmpty = TextUtils.isEmpty(minimum);
        boolean highestEmpty = TextUtils.isEmpty(highest);
        boolean middleEmpty = TextUtils.isEmpty(middle);
        boolean finalEmpty = TextUtils.isEmpty(finalPrice);

        TextView priceView = priceViewHolder.priceView;
        // The range needs both ends. With minimum "2.5", highest "3.0" and unit "/kg" the text is
        // "2.5~3.0/kg". If only one end is present, the range is skipped and the middle price is
        // tried next.
        if (!minimumEmpty && !highestEmpty) {
            String s = minimum + "~" + highest + dto.getMeteringunit();
            priceView.setText(s);
        } else if (!middleEmpty) {
            // The middle and final prices go through PriceFormatter's builder, which starts from
            // the price and appends the unit, instead of through plain concatenation as the range
            // does.
            String s = PriceFormatter.newBuilder(middle)
                    .append(dto.getMeteringunit())
                    .toString();
            priceView.setText(s);
        } else if (!finalEmpty) {
            String s = PriceFormatter.newBuilder(finalPrice)
                    .append(dto.getMeteringunit())
                    .toString();
            priceView.setText(s);
        } else {
            // Reached only when the range is incomplete and the middle and final prices are both
            // empty.
            priceView.setText("暂无数据");
        }
    }

    @Override
    public PriceViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_roll_market_item, viewGroup, false);
        int missingId = R.id.ivArrow;
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.ivArrow);
        if (iconView != null) {
            missingId = R.id.tvLocation;
            TextView marketText = ViewBindings.findChildViewById(view, R.id.tvLocation);
            if (marketText != null) {
                missingId = R.id.tvName;
                TextView nameText = ViewBindings.findChildViewById(view, R.id.tvName);
                if (nameText != null) {
                    missingId = R.id.tvPrice;
                    TextView priceText = ViewBindings.findChildViewById(view, R.id.tvPrice);
                    if (priceText != null) {
                        missingId = R.id.tvTime;
                        TextView timeText = ViewBindings.findChildViewById(view, R.id.tvTime);
                        if (timeText != null) {
                            PanelBinding binding = new PanelBinding((ConstraintLayout) view, iconView, marketText,
                                    nameText, priceText, timeText, 0);
                            return new PriceViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The binding's fields map to different roles here: valueText shows the name, subtitleText the
     * price, titleText the market and footerText the date.
     */
    public static final class PriceViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;
        public final TextView marketView;
        public final TextView dateView;

        public PriceViewHolder(PanelBinding binding) {
            super(binding.root);
            this.nameView = binding.valueText;
            this.priceView = binding.subtitleText;
            this.marketView = binding.titleText;
            this.dateView = binding.footerText;
        }
    }
}
