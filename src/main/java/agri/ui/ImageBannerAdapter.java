/*
 * Binds banner rows to image holders. For each page it logs the image path, then loads that path
 * with Glide into the holder's image view, using the fragment's context reached through the
 * observer and showing a placeholder while the image loads.
 */
package agri.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.GetBannerListResponse;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter<GetBannerListResponse.RowsDTO> {

    public final List<GetBannerListResponse.RowsDTO> rows;

    public final BannerObserver observer;

    public ImageBannerAdapter(BannerObserver observer, List<GetBannerListResponse.RowsDTO> data, List<GetBannerListResponse.RowsDTO> rows) {
        super(data);
        this.observer = observer;
        this.rows = rows;
    }

    @Override
    public void onBindView(BannerImageHolder holder, GetBannerListResponse.RowsDTO data, int position, int size) {
        String msg = "图片地址：";
        // The path is read from rows by position rather than from the data argument.
        // BannerObserver passes the same list for both, so the two point to the same row.
        String path = rows.get(position).getImgPath();
        LogUtils.e(new Object[]{msg + path});

        // requireContext throws IllegalStateException if the fragment is not attached when a page
        // is bound.
        Context context = observer.fragment.requireContext();
        RequestManager requestManager = Glide.with(context);
        String url = rows.get(position).getImgPath();
        requestManager.as(Drawable.class)
                .load(url)
                .placeholder(R.mipmap.zhinong_service_banner_bg_normal)
                .into(holder.imageView);
    }
}
