/*
 * Shows equipment alarm rows in a banner carousel, one text item per alarm. onCreateHolder
 * inflates the item layout and wraps its root in a TextQueue. The holder takes its text view from
 * that binding's tail, and onBindView writes each row's content into it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextQueue;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.GetEquipmentAlarmResponse;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 告警信息适配器
 */
public final class AlarmBannerAdapter extends BannerAdapter<GetEquipmentAlarmResponse.RowsDTO, AlarmBannerAdapter.AlarmViewHolder> {

    public AlarmBannerAdapter(List<GetEquipmentAlarmResponse.RowsDTO> mDatas) {
        super(mDatas);
    }

    @Override
    public final void onBindView(AlarmViewHolder holder, GetEquipmentAlarmResponse.RowsDTO data, int position, int size) {
        holder.contentText.setText(data.getContent());
    }

    @Override
    public final AlarmViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_alarm_item, parent, false);
        // With attachToRoot false, inflate returns the inflated root. This check fails fast with
        // the "rootView" message instead of letting a null reach the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The item layout's root must itself be a TextView; any other root type makes this cast
        // throw ClassCastException.
        TextView textView = (TextView) view;
        return new AlarmViewHolder(new TextQueue(textView, textView, 1));
    }

    public static final class AlarmViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentText;

        public AlarmViewHolder(TextQueue binding) {
            super(binding.getTextView());
            this.contentText = (TextView) binding.tail;
        }
    }
}
