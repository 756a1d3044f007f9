/*
 * Shows a list of title strings as a text banner, one row per page. onCreateHolder inflates a row
 * whose root is a TextView and wraps it in a TitleHolder, and onBindView writes the string at the
 * page position into that holder. The constructor hands the same list to the base class and stores
 * it in titles, which onBindView reads.
 */
package app.ralnovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

import com.rentenia.zhinongassistant.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AlarmTextBannerAdapter extends BannerAdapter {
    public final List<String> titles;

    public AlarmTextBannerAdapter(ArrayList titles) {
        super(titles);
        this.titles = titles;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        ((TitleHolder) holder).titleView.setText(this.titles.get(position));
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lot_details_alarm_prompt_item, viewGroup, false);
        if (view != null) {
            TextView textView = (TextView) view;
            // The root TextView fills both slots of the binding, so the holder's item view and its
            // titleView are the same view.
            return new TitleHolder(new ItemBinding(textView, textView, 1));
        }
        throw new NullPointerException("rootView");
    }

    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public TitleHolder(ItemBinding itemBinding) {
            super(itemBinding.titleText);
            this.titleView = itemBinding.valueText;
        }
    }
}
