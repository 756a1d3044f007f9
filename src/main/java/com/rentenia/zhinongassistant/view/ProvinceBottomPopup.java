/*
 * A bottom sheet that lists provinces and lets the user pick one. The popup holds the current
 * selection in provinceCode and provinceName. Tapping a row in AreaAdapter overwrites that
 * selection and redraws the list so only the matching row is highlighted. Confirm posts a
 * ProvinceSelectedEvent carrying the selection on the default EventBus and closes the sheet.
 * Cancel closes it without posting anything.
 */
package com.rentenia.zhinongassistant.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.JsonResponseConverter;

import event.ProvinceSelectedEvent;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.response.ProvinceResponse;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceBottomPopup extends BottomPopupView {
    private List<ProvinceResponse.RowsDTO> list;
    /**
     * This is the current selection. The constructor seeds it, row taps overwrite it, and both the
     * highlight colour and the confirm event read it.
     */
    public String provinceCode;
    public String provinceName;

    public ProvinceBottomPopup(@NonNull Context context, List<ProvinceResponse.RowsDTO> list, String provinceCode, String provinceName) {
        super(context);
        this.list = list;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
    }

    // 将该弹窗的布局文件指定为刚才自定义的布局文件
    @Override
    public int getImplLayoutId() {
        return R.layout.province_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView cancelBtn;
        TextView confirmBtn;
        RecyclerView recyclerView;

        // 绑定控件
        cancelBtn = findViewById(R.id.tvCancel);
        confirmBtn = findViewById(R.id.tvConfirm);
        recyclerView = findViewById(R.id.recyclerView);

        cancelBtn.setOnClickListener(v -> onCancelClicked(v));
        confirmBtn.setOnClickListener(v -> onConfirmClicked(v));

        // 填充数据
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AreaAdapter(list));
        // The loop stops at the first row whose area code equals the current selection. If no row
        // matches, the list stays at the top.
        for (int i = 0; i < list.size(); i++) {
            ProvinceResponse.RowsDTO dto = list.get(i);
            if (dto.getAreaCode().equals(provinceCode)) {
                // 让选中的省份前面留出两行
                int n = 2;
                // Scrolling to two rows before the match keeps earlier rows visible above it. For
                // example, a match at index 7 scrolls to index 5.
                recyclerView.scrollToPosition(i - n);
                break;
            }
        }
    }

    // 取消选择
    private void onCancelClicked(View v) {
        dismiss();
    }

    // Cancel entry point used by MoreClickListener (default).
    public static void onCancelClick(ProvinceBottomPopup popup, View v) {
        popup.onCancelClicked(v);
    }

    // 确认选择，发送所选省份
    private void onConfirmClicked(View v) {
        // The event is built from the selection as it stands, whether it came from the constructor
        // or from the last row tap.
        ProvinceSelectedEvent ev = new ProvinceSelectedEvent(provinceName, provinceCode);
        EventBus.getDefault().post(ev);
        dismiss();
    }

    /**
     * Adapts the province rows for the list. It writes taps back into the enclosing popup's
     * selection fields rather than keeping a selection of its own.
     */
    public final class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

        private final List<ProvinceResponse.RowsDTO> items;
        /**
         * The same rows and the owning popup, as ClickDispatcher reads them.
         */
        public final List<ProvinceResponse.RowsDTO> rows;
        /**
         * This is the enclosing popup instance, exposed so outside code can reach the popup that
         * owns this adapter.
         */
        public final ProvinceBottomPopup popup = ProvinceBottomPopup.this;

        public AreaAdapter(List<ProvinceResponse.RowsDTO> items) {
            this.items = items;
            this.rows = items;
        }

        @NonNull
        @Override
        public AreaAdapter.AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row's root view is expected to be a TextView, because it is cast to one just
            // below.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.province_item, parent, false);
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) rootView;

            JsonResponseConverter itemBinding = new JsonResponseConverter(textView, textView);
            AreaViewHolder holder = new AreaViewHolder(itemBinding);

            // 点击条目时选中对应省份
            holder.label.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer bound to a row, for example while the
                // list is being updated. The tap is ignored so items.get is never called with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ProvinceResponse.RowsDTO item = items.get(position);
                provinceCode = item.getAreaCode();
                provinceName = item.getAreaName();
                // The whole list is refreshed so the previously selected row loses its highlight
                // and the newly tapped row gains it.
                notifyDataSetChanged();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
            ProvinceResponse.RowsDTO item = items.get(position);
            holder.label.setText(item.getAreaName());
            // Only the row whose code equals the selected code gets the title colour. Every other
            // row is reset to the normal colour, which matters because recycled holders keep the
            // colour from their last bind.
            if (item.getAreaCode().equals(provinceCode)) {
                holder.label.setTextColor(MyApplication.appContext.getColor(R.color.title_text_color));
            } else {
                holder.label.setTextColor(MyApplication.appContext.getColor(R.color.province_normal_color));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class AreaViewHolder extends RecyclerView.ViewHolder {

            public final TextView label;

            public AreaViewHolder(JsonResponseConverter binding) {
                super(binding.getRoot());
                // The label is the same TextView that was passed as both constructor arguments in
                // onCreateViewHolder, taken back from the binding's adapter field.
                label = (TextView) binding.adapter;
            }
        }
    }
}
