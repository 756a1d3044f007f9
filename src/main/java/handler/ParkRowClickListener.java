package handler;

import android.view.View;

import com.rentenia.zhinongassistant.main.parkdetection.MassifPopup;
import com.rentenia.zhinongassistant.main.parkdetection.ParkAdapter;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;

/**
 * Row click listener that dispatches on kind.
 * extra must be cast to the appropriate type per kind.
 */
public final class ParkRowClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public ParkRowClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // kind fixes how owner and extra are cast; any kind other than 1 or 2 does nothing.
        switch (kind) {
            case 1:
                // The plan details click is left to the popup.
                MassifPopup.planDetailsClicked((MassifPopup) owner, (FarmRalnoVanResponse.DataDTO.ActionPlanVoDTO) extra, view);
                break;
            case 2: {
                ParkAdapter adapter = (ParkAdapter) owner;
                // The position is read at tap time; the tapped park becomes the bold row and is
                // handed to the popup, which stores it only when confirmed.
                int position = ((ParkAdapter.ParkViewHolder) extra).getBindingAdapterPosition();
                adapter.selectedPark = adapter.parks.get(position);
                adapter.selectedPosition = position;
                // The whole list is rebound so that the previously bold row is redrawn as plain as
                // well.
                adapter.notifyDataSetChanged();
                // The listener is called after the selection fields are updated, so it already
                // sees the new state.
                adapter.itemClickListener.onItemClick(adapter.selectedPark);
                break;
            }
        }
    }

}
