/*
 * Shows a list of parks as rows of text in a RecyclerView and gives the selected park's row a
 * different text style. onCreateViewHolder inflates each row, builds its binding, and attaches a
 * ParkRowClickListener that is handed this adapter and the row's holder. onBindViewHolder compares
 * each park's id with selectedPark and stores the matching row in selectedPosition, which later
 * binds read again. The host sets itemClickListener after construction.
 */
package com.rentenia.zhinongassistant.main.parkdetection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.GetParkListResponse;

import handler.ParkRowClickListener;

import java.util.List;

import binding.ItemParkBinding;

public final class ParkAdapter extends RecyclerView.Adapter {
    public final List<GetParkListResponse.RowsDTO> parks;
    public GetParkListResponse.RowsDTO selectedPark;
    /**
     * Stays -1 until a bind finds the park whose id matches selectedPark, so no row is styled as
     * selected before then.
     */
    public int selectedPosition = -1;
    public ItemClickListener itemClickListener;

    /**
     * selectedPark must not be null, because every bind reads its id.
     */
    public ParkAdapter(List<GetParkListResponse.RowsDTO> parks, GetParkListResponse.RowsDTO selectedPark) {
        this.parks = parks;
        this.selectedPark = selectedPark;
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParkViewHolder parkViewHolder = (ParkViewHolder) holder;
        GetParkListResponse.RowsDTO park = parks.get(position);
        parkViewHolder.nameText.setText(park.getName());
        TextView nameText = parkViewHolder.nameText;
        // The unselected style is applied first on every bind, because rows are recycled;
        // otherwise a reused row could keep the selected style.
        nameText.setTextAppearance(R.style.SwitchCampusTextUnSelected);
        if (park.getId() == this.selectedPark.getId()) {
            // Parks with ids 3, 7, 9 and a selected id of 7 set this to 1 when row 1 is bound.
            // From then on, only row 1 passes the check below.
            this.selectedPosition = parkViewHolder.getBindingAdapterPosition();
        }
        // This is checked separately from the id match, because selectedPosition is public and can
        // also hold a value set outside this bind.
        if (position == this.selectedPosition) {
            nameText.setTextAppearance(R.style.SwitchCampusTextSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.switch_campus_recycler_item, parent, false);
        final int nameTextId = R.id.tvName;
        TextView nameText = ViewBindings.findChildViewById(itemView, nameTextId);
        // Fails right away with the resource name of the missing view, instead of failing later on
        // a null TextView.
        if (nameText == null) {
            String resName = itemView.getResources().getResourceName(nameTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws.
        ItemParkBinding itemViewBinding = new ItemParkBinding((ConstraintLayout) itemView, nameText);
        ParkViewHolder parkViewHolder = new ParkViewHolder(itemViewBinding);
        // The listener is handed the holder, not a fixed position, so it can look up the row's
        // current position when the click happens.
        parkViewHolder.nameText.setOnClickListener(new ParkRowClickListener(2, this, parkViewHolder));
        return parkViewHolder;
    }

    public interface ItemClickListener {
        void onItemClick(GetParkListResponse.RowsDTO item);
    }

    public static final class ParkViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public ParkViewHolder(ItemParkBinding itemViewBinding) {
            super(itemViewBinding.root);
            nameText = itemViewBinding.nameView;
        }

    }
}
