/*
 * Opens plot details for a tapped list row. It shows the adapter's shared loading popup, then
 * requests the plot's data using the saved token and the row id. The call runs on the io scheduler
 * and delivers its result on the main thread to a RalnoVanObserver, which closes the popup.
 */
package adapter;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.lxj.xpopup.core.BasePopupView;

import api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PlotClickListener implements View.OnClickListener {
    public final FarmPlotAdapter adapter;
    public final FarmPlotListResponse.RowsDTO rowDto;

    public PlotClickListener(FarmPlotAdapter adapter, FarmPlotListResponse.RowsDTO rowDto) {
        this.adapter = adapter;
        this.rowDto = rowDto;
    }

    @Override
    public final void onClick(View v) {
        BasePopupView basePopupView = adapter.loadingPopup;
        // The isShow check stops a second tap during loading from calling show again on the popup
        // that is already up.
        if (basePopupView != null && !basePopupView.isShow()) {
            basePopupView.show();
        }
        String plotId = String.valueOf(this.rowDto.getId());
        String token = SPUtils.getInstance().getString("token");

        ApiClient.ApiClientHolder.INSTANCE.apiService.getFarmRalnoVan(token, plotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RalnoVanObserver(adapter));
    }
}
