/*
 * Centered popup that shows park totals, filled once in onCreate with each value followed by its
 * unit. The close icon and the environment label get listeners from shared listener classes, which
 * reach the popup through the static entry points.
 */
package com.rentenia.zhinongassistant.main.parkdetection;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.ParkDetailsResponse.DataDTO;
import com.lxj.xpopup.core.CenterPopupView;

import app.launcher.MoreClickListener;

import app.callbacks.NavigationClickListener;

import com.lxj.xpopup.animator.PopupAnimator;
import util.AppHelper;

public class ParkOverviewPopup extends CenterPopupView {
    /**
     * Supplied at construction and read only in onCreate, so it must be non-null before the popup
     * is shown.
     */
    private DataDTO park;

    public ParkOverviewPopup(Context context, DataDTO park) {
        super(context);
        this.park = park;
    }

    // Entry points used by the shared click listener classes
    public static void notOpenClicked(ParkOverviewPopup popup, View view) {
        popup.showNotOpen(view);
    }

    public static void closeClicked(ParkOverviewPopup popup, View view) {
        popup.closePopup(view);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.park_overview_popup;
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
    public int getPopupWidth() {
        return 0;
    }
    @Override
    public int getPopupHeight() {
        return 0;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ImageButton close = findViewById(R.id.ivClose);
        TextView environment = findViewById(R.id.environment);
        TextView parkAreaValue = findViewById(R.id.tvParkAreaValue);
        TextView equipmentValue = findViewById(R.id.tvAccessEquipmentValue);
        TextView plotValue = findViewById(R.id.tvParcelManagementValue);
        TextView employees = findViewById(R.id.tvActiveEmployeesValue);
        TextView machine = findViewById(R.id.tvAgriculturalEquipmentValue);
        close.setOnClickListener(new NavigationClickListener(this, 5));
        environment.setOnClickListener(new MoreClickListener(this, 5));
        // Each total is concatenated with its unit suffix, so a null value would show as "null"
        // before the unit.
        parkAreaValue.setText(park.getParkArea() + "亩");
        equipmentValue.setText(park.getEquipmentQuantity() + "台");
        plotValue.setText(park.getPlotQuantity() + "块");
        employees.setText(park.getEmployeesQuantity() + "人");
        machine.setText(park.getMachineQuantity() + "辆");
    }
    private void closePopup(View v) {
        // Closes at once, unlike the 500 ms delayed closes in MassifPopup.
        dismiss();
    }
    /**
     * 暂未开通
     */
    private void showNotOpen(View v) {
        // Only shows a toast; nothing opens and the popup stays visible.
        AppHelper.showToast(getContext(), "暂未开通");
    }
}
