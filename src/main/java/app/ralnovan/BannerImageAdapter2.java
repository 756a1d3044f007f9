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

public final class BannerImageAdapter2 extends BannerAdapter {
    public final List<String> titles;

    /**
     * titles is the constructor's list. onBindView indexes it by position, so every bound position
     * must be below its size.
     */
    public BannerImageAdapter2(ArrayList arrayList) {
        super(arrayList);
        this.titles = arrayList;
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int position, int size) {
        ((TitleHolder) obj).titleView.setText(this.titles.get(position));
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lot_details_alarm_prompt_item, viewGroup, false);
        // The layout's root must be a TextView. The same TextView serves as both the holder's item
        // view and its text view.
        if (inflate != null) {
            TextView textView = (TextView) inflate;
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
