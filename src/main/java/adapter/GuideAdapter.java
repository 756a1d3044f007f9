/*
 * Builds the pages of a banner-based guide from GuideItem values, each with a picture and a text
 * resource. Only the page flagged last shows the enter button. Pressing it stores false under the
 * "guide" preference key, opens LoginActivity and closes the hosting activity, so the adapter must
 * be given the activity that shows it.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 引导页适配器: a picture and a text per page; the last page's button ends the guide.
 */
public final class GuideAdapter extends BannerAdapter<GuideItem, GuideAdapter.GuideViewHolder> {
    /**
     * Host activity; the button uses it both to start the login screen and to finish itself.
     */
    public final Activity activity;

    public GuideAdapter(Activity activity, List<GuideItem> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public final GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since the banner
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public final void onBindView(GuideViewHolder holder, GuideItem data, int position, int size) {
        holder.image.setImageResource(data.imageRes);
        holder.text.setText(data.textRes);
        // GONE rather than INVISIBLE, so earlier pages reserve no space for the button.
        holder.button.setVisibility(data.last ? View.VISIBLE : View.GONE);
        // 进入应用: the guide is not shown again, and the login screen comes next
        holder.button.setOnClickListener(v -> {
            SPUtils.getInstance().put("guide", false);
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // Finishing the guide means Back from the login screen does not return to it.
            activity.finish();
        });
    }

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;
        public final TextView button;

        /**
         * Each view is looked up once per holder, so binding a page only sets contents.
         */
        public GuideViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            text = itemView.findViewById(R.id.tvContent);
            button = itemView.findViewById(R.id.tvGetIntoApp);
        }
    }
}
