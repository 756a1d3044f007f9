/*
 * Lists agricultural information rows in a RecyclerView. onCreateViewHolder inflates the item
 * layout, checks each required child view, wraps them in a ViewHolder and attaches a click
 * listener to the content layout. onBindViewHolder fits the title to whether the row has an image,
 * loads the cover with Glide, maps the type code to a label, shortens the creation time to a date
 * and hides the divider under the last row. updateViewCount changes one row's view count in the
 * shared items list and redraws only that row.
 */
package agri.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.AgriInfoItemBinding;

import app.callbacks.TypedClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AgriInfoAdapter extends RecyclerView.Adapter<AgriInfoAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list by reference, so updateViewCount writes into the
     * same list the caller passed in.
     */
    public final List<GetAgriculturalInformationListResponse.RowsDTO> items;

    public final Context context;

    public final ActivityResultLauncher<Intent> launcher;

    public AgriInfoAdapter(ActivityResultLauncher<Intent> launcher,
                           Context context,
                           ArrayList<GetAgriculturalInformationListResponse.RowsDTO> items) {
        this.items = items;
        this.context = context;
        this.launcher = launcher;

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = false;
        popupInfo.isLightStatusBar = 1;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        new LoadingPopupView(context, 0).setTitle(null).setStyle(LoadingPopupView.Style.Spinner).popupInfo = popupInfo;
    }

    /**
     * Holds the views of one item so binding does not look them up again; root is the binding's
     * content layout, not its root view, and it is the view that gets the click listener.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;
        public final TextView titleView;
        public final TextView typeView;
        public final TextView dateView;
        public final TextView countView;
        public final ImageView imageView;
        public final MaterialCardView cardView;
        public final View divider;

        public ViewHolder(AgriInfoItemBinding binding) {
            super(binding.root);
            this.root = binding.contentLayout;
            this.titleView = binding.titleText;
            this.typeView = binding.typeText;
            this.dateView = binding.dateText;
            this.countView = binding.countText;
            this.imageView = binding.coverImage;
            this.cardView = binding.coverCard;
            this.divider = binding.divider;
        }
    }

    /**
     * index must be a valid position in items, or List.get throws. The same object is written
     * back, and notifyItemChanged rebinds only that row so its count text is refreshed. For
     * example, updateViewCount(2, 15) stores 15 on row 2 and rebinds row 2.
     */
    public final void updateViewCount(int index, int count) {
        GetAgriculturalInformationListResponse.RowsDTO dto = items.get(index);
        dto.setViewCount(count);
        items.set(index, dto);
        notifyItemChanged(index);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        GetAgriculturalInformationListResponse.RowsDTO dto = items.get(position);

        String url = dto.getImgPath();
        // A row with no image path (null or empty) gets a one-line title 18dp high and a hidden
        // cover card. A row with a path gets two lines in 38dp and a visible card. Both branches
        // set all three properties because holders are recycled and would otherwise keep the
        // previous row's layout.
        boolean noImage = TextUtils.isEmpty(url);
        if (noImage) {
            viewHolder.titleView.getLayoutParams().height = SizeUtils.dp2px(18f);
            viewHolder.titleView.setMaxLines(1);
            viewHolder.cardView.setVisibility(View.GONE);
        } else {
            viewHolder.titleView.getLayoutParams().height = SizeUtils.dp2px(38f);
            viewHolder.titleView.setMaxLines(2);
            viewHolder.cardView.setVisibility(View.VISIBLE);
        }
        // Glide runs even when the URL is empty, which puts the placeholder in the image view; the
        // card is already hidden in that case.
        RequestManager requestManager = Glide.with(context);
        requestManager.as(Drawable.class)
                .load(url)
                .placeholder(R.mipmap.news_bg_normal)
                .into(viewHolder.imageView);

        viewHolder.titleView.setText(dto.getTitle());

        // A missing type counts as "1". Types "1", "2" and "3" get the agricultural news,
        // technical service and policy labels. Any other value, such as "4" or "7", falls through
        // to the market conditions label.
        String type = dto.getType();
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }

        boolean news = type.equals("1");
        TextView typeView = viewHolder.typeView;
        if (news) {
            typeView.setText("农业要闻");
        } else if (type.equals("2")) {
            typeView.setText("农技服务");
        } else if (type.equals("3")) {
            typeView.setText("政策法规");
        } else {
            typeView.setText("市场行情");
        }
        // The creation time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy-MM-dd", which
        // drops the time of day. If parsing throws, the stack trace is printed and date stays
        // null.
        String dateStr = dto.getCreateTime();
        DateFormat timeFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = timeFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        // Falls back to the raw value when it cannot be parsed
        String shownDate = date == null ? dateStr : dateFormat.format(date);

        viewHolder.dateView.setText(shownDate);

        int count = dto.getViewCount();
        viewHolder.countView.setText(String.valueOf(count));

        // Only the last position hides its divider. Other rows set it visible again, because a
        // recycled holder may have been the last row before.
        if (position == items.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.layout_zhinongservice_agricultural_information_item, group, false);
        int missingId = R.id.cvImg;
        MaterialCardView cardView = ViewBindings.findChildViewById(view, R.id.cvImg);
        if (cardView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.ivImg;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivImg);
            if (imageView != null) {
                missingId = R.id.line;
                View dividerView = ViewBindings.findChildViewById(view, R.id.line);
                if (dividerView != null) {
                    missingId = R.id.tvDate;
                    TextView dateText = ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (dateText != null) {
                        missingId = R.id.tvTitle;
                        TextView titleText = ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (titleText != null) {
                            missingId = R.id.tvType;
                            TextView typeText = ViewBindings.findChildViewById(view, R.id.tvType);
                            if (typeText != null) {
                                missingId = R.id.tvView;
                                TextView countText = ViewBindings.findChildViewById(view, R.id.tvView);
                                if (countText != null) {
                                    AgriInfoItemBinding binding = new AgriInfoItemBinding(layout, cardView, layout, imageView,
                                            dividerView, dateText, titleText, typeText, countText);
                                    ViewHolder holder = new ViewHolder(binding);
                                    // The listener is built with this adapter and the holder, and
                                    // it is set on holder.root, the content layout.
                                    TypedClickListener listener = new TypedClickListener(this, holder, 3);
                                    holder.root.setOnClickListener(listener);
                                    return holder;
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
}
