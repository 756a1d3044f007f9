/*
 * Handles row clicks for several RecyclerView adapters, using the adapter and a payload for each
 * kind that are captured when the listener is created. Kind 0 starts the video detail screen for a
 * monitor entry, and kind 1 opens a message detail through its adapter. Kind 2 opens a farming
 * plan page through AppHelper. Every other kind launches the agricultural information details
 * screen through the adapter's result launcher.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.rentenia.zhinongassistant.response.MessageListResponse;

import adapter.FarmPlotAdapter;
import agri.ui.AgriInfoAdapter;
import app.message.MessageListAdapter;
import util.AppHelper;

/**
 * Adapter click listener that dispatches on kind.
 * extra must be cast to the appropriate type per kind.
 */
public final class TypedClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2 takes the agricultural information branch, where extra must
     * be that adapter's ViewHolder.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object extra;

    public TypedClickListener(RecyclerView.Adapter owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MonitorVideoAdapter monitorAdapter = (MonitorVideoAdapter) owner;
                FarmRalnoVanResponse.DataDTO.MonitorListDTO item = (FarmRalnoVanResponse.DataDTO.MonitorListDTO) extra;
                Intent intent = new Intent(monitorAdapter.activity, VideoDetailActivity.class);
                // The whole entry is put into the Intent under the key item, so its type must be
                // one that putExtra accepts.
                intent.putExtra("item", item);
                monitorAdapter.activity.startActivity(intent);
                break;
            }
            case 1: {
                MessageListAdapter messageAdapter = (MessageListAdapter) owner;
                MessageListResponse.RowsDTO item = (MessageListResponse.RowsDTO) extra;
                messageAdapter.openDetail(2, item);
                break;
            }
            case 2: {
                FarmPlotAdapter farmPlotAdapter = (FarmPlotAdapter) owner;
                FarmPlotListResponse.RowsDTO.ActionPlanVoDTO item = (FarmPlotListResponse.RowsDTO.ActionPlanVoDTO) extra;
                // The plan's id is appended as the id query parameter of a fixed page address.
                String url = "https://agri-portal.example:8029/app/#/pages/farming-plan/details?id=" + item.getId();
                // Hands the plan page URL to AppHelper.openWebPage along with the adapter's context and a fixed
                // title string.
                AppHelper.openWebPage(farmPlotAdapter.context, "\u7f16\u8f91", url, 1);
                break;
            }
            default: {
                AgriInfoAdapter infoAdapter = (AgriInfoAdapter) owner;
                AgriInfoAdapter.ViewHolder viewHolder = (AgriInfoAdapter.ViewHolder) extra;
                // The position is read at click time, not captured at bind time, so inserts or
                // removals made since binding still map to the right item.
                int position = viewHolder.getBindingAdapterPosition();
                // A holder that is no longer bound reports NO_POSITION (-1) and opens nothing.
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                Intent intent = new Intent(infoAdapter.context, AgriculturalInformationDetailsActivity.class);
                intent.putExtra("item", infoAdapter.items.get(position));
                intent.putExtra("position", position);
                // The item and its position both travel in the Intent, and the adapter's launcher
                // starts the screen so that the caller can receive its result.
                infoAdapter.launcher.launch(intent);
                break;
            }
        }
    }

}
