/*
 * Centered popup that lets the user choose one park from a list. The held item starts as the
 * passed-in selection and is replaced by onItemClick. Nothing is stored until confirm. Confirm
 * saves the item as JSON under "park" in shared preferences, posts it in a ParkSelectedEvent on
 * the default EventBus, and closes the popup. Cancel only dismisses.
 */
package com.rentenia.zhinongassistant.main.parkdetection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.ParkSelectedEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.GetParkListResponse;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.animator.PopupAnimator;

public class SwitchCampusPopup extends CenterPopupView implements ParkAdapter.ItemClickListener {
    private List<GetParkListResponse.RowsDTO> list;
    /**
     * The pending choice. It is committed only by onConfirmClick.
     */
    private GetParkListResponse.RowsDTO item;

    public SwitchCampusPopup(Context context, List<GetParkListResponse.RowsDTO> list,GetParkListResponse.RowsDTO item) {
        super(context);
        this.list = list;
        this.item = item;
    }

    // Entry point used by the shared click listener classes
    public static void onConfirmClick(SwitchCampusPopup popup, View view) {
        popup.onConfirmClick(view);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.switch_campus_popup;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView cancelView = findViewById(R.id.tvCancel);
        TextView confirmView = findViewById(R.id.tvConfirm);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The current item is passed so that the matching row starts out highlighted. It must not
        // be null, because the adapter reads its id on every bind.
        ParkAdapter parkAdapter = new ParkAdapter(list,item);
        parkAdapter.itemClickListener = this;
        recyclerView.setAdapter(parkAdapter);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The choice is stored before the event is posted, so a subscriber that reads the "park"
        // preference when it gets the event sees the new value.
        SPUtils.getInstance().put("park", GsonUtils.toJson(item, GetParkListResponse.RowsDTO.class));
        ParkSelectedEvent parkSelectedEvent = new ParkSelectedEvent();
        parkSelectedEvent.park = item;
        EventBus.getDefault().post(parkSelectedEvent);
        dismiss();
    }

    @Override
    public void onItemClick(GetParkListResponse.RowsDTO item) {
        // Only replaces the pending choice. Storage and the event wait for confirm.
        this.item = item;
    }
}
