/*
 * Opens the alarm-record web page for one park plot when any banner page is clicked. The park and
 * plot ids given at construction become query parameters, and the page opens through the
 * observer's outer field. The clicked page's data and position are not used.
 */
package app.ralnovan;

import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.youth.banner.listener.OnBannerListener;
import util.AppHelper;

public final class BannerClickListener implements OnBannerListener {
    public final LotDetailsActivity.DetailsObserver observer;
    public final int parkId;
    public final int plotId;

    public BannerClickListener(LotDetailsActivity.DetailsObserver observer, int parkId, int plotId) {
        this.observer = observer;
        this.parkId = parkId;
        this.plotId = plotId;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        String url = "https://portal.example:8029/app/#/pages/alarm-record/alarm-record?orign=android&parkId=" + this.parkId
                + "&plotId=" + this.plotId;
        AppHelper.openMessageWebPage(this.observer.outer, "设备提示与报警记录", url);
    }
}
