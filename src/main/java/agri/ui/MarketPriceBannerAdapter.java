package agri.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PanelBinding;

import com.amap.api.col._3sl.q4_2;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;
import com.youth.banner.adapter.BannerAdapter;

import strings.PriceFormatter;

import java.util.List;

/**
 * Shows one market-price row per banner page, with the name, market, storage date and a price
 * string.
 */
public final class MarketPriceBannerAdapter
        extends BannerAdapter<MarketPriceListResponse.RowsDTO, MarketPriceBannerAdapter.PriceViewHolder> {

    public MarketPriceBannerAdapter(List<MarketPriceListResponse.RowsDTO> dtoList) {
        super(dtoList);
    }

    @Override
    public void onBindView(PriceViewHolder priceViewHolder, MarketPriceListResponse.RowsDTO dto, int i, int size) {
        priceViewHolder.nameView.setText(dto.getVarietyname());

        priceViewHolder.marketView.setText(dto.getMarketname());

        priceViewHolder.dateView.setText(dto.getInstoragetime());

        String minimum = dto.getMinimumprice();
        String highest = dto.getHighestprice();
        String middle = dto.getMiddleprice();
        String fina = dto.getFinalprice();

        boolean minimumEmpty = TextUtils.isEmpty(minimum);
        boolean highestEmpty = TextUtils.isEmpty(highest);
        boolean middleEmpty = TextUtils.isEmpty(middle);
        boolean finalEmpty = TextUtils.isEmpty(fina);

        TextView pnv = priceViewHolder.priceView;
        // Price precedence is a min~max range first, then the middle price, then the final price.
        // Min 3 and max 5 with unit "元/斤" gives "3~5元/斤".
        if (!minimumEmpty && !highestEmpty) {
            // A range is shown only when both ends are present. If only one end is present, the
            // code moves on to the middle price.
            String s = minimum + "~" + highest + dto.getMeteringunit();
            pnv.setText(s);
        } else if (!middleEmpty) {
            String s = PriceFormatter.newBuilder(middle)
                    .append(dto.getMeteringunit())
                    .toString();
            pnv.setText(s);
        } else if (!finalEmpty) {
            String s = PriceFormatter.newBuilder(fina)
                    .append(dto.getMeteringunit())
                    .toString();
            pnv.setText(s);
        } else {
            // If all four prices are empty, a no-data label is shown instead of a blank field.
            pnv.setText("暂无数据");
        }
    }

    @Override
    public PriceViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // Fails early with the name of the first required child missing from the inflated layout.
        // The order of the checks decides which ID gets reported.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558531, viewGroup, false);
        int missingId = 2131362180;
        ImageView iconView = (ImageView) q4_2.u0(2131362180, view);
        if (iconView != null) {
            missingId = 2131362615;
            TextView marketText = (TextView) q4_2.u0(2131362615, view);
            if (marketText != null) {
                missingId = 2131362623;
                TextView nameText = (TextView) q4_2.u0(2131362623, view);
                if (nameText != null) {
                    missingId = 2131362650;
                    TextView priceText = (TextView) q4_2.u0(2131362650, view);
                    if (priceText != null) {
                        missingId = 2131362672;
                        TextView timeText = (TextView) q4_2.u0(2131362672, view);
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
