package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.rentenia.zhinongassistant.response.ProvinceResponse;
import com.rentenia.zhinongassistant.view.ProvinceBottomPopup;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object target;

    public ClickDispatcher(RecyclerView.Adapter adapter, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0：消息列表中的设备报警；其他：省份选择
        switch (kind) {
            case 0:
                ((MessageListAdapter) adapter).openDetail(1, (MessageListResponse.RowsDTO) target);
                return;
            default:
                {
                    ProvinceBottomPopup.AreaAdapter provinceAdapter = (ProvinceBottomPopup.AreaAdapter) adapter;
                    RecyclerView.ViewHolder holder = (ProvinceBottomPopup.AreaAdapter.AreaViewHolder) target;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    List<ProvinceResponse.RowsDTO> rows = provinceAdapter.rows;
                    String areaCode = rows.get(bindingAdapterPosition).getAreaCode();
                    ProvinceBottomPopup popup = provinceAdapter.popup;
                    popup.provinceCode = areaCode;
                    popup.provinceName = rows.get(bindingAdapterPosition).getAreaName();
                    provinceAdapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
