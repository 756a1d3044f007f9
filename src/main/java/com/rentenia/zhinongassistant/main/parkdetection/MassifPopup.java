/*
 * Centered popup that summarises one plot: name, temperature readings, area, planting plan,
 * countdown and manager, all filled once in onCreate. The temperature line comes from the
 * greenhouse list when it has entries, else from the weather-station list, else a placeholder
 * string. Clicks go through shared listener classes into the static entry points, which close the
 * popup, open a plan web page, or start LotDetailsActivity with the same item and control value.
 */
package com.rentenia.zhinongassistant.main.parkdetection;

import util.AppHelper;
import util.InterpolationUtil;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse.DataDTO;
import com.lxj.xpopup.core.CenterPopupView;

import app.launcher.MoreClickListener;

import listeners.DismissClickListener;

import handler.ParkRowClickListener;

import app.callbacks.PopupClickListener;

import com.lxj.xpopup.animator.PopupAnimator;

import java.util.List;

public class MassifPopup extends CenterPopupView {
    /**
     * Plot shown by the popup; it is read in onCreate and forwarded unchanged to
     * LotDetailsActivity.
     */
    private DataDTO item;
    /**
     * Passed through as the "control" extra; the popup itself never reads it.
     */
    private String control;

    // Entry points used by the shared click listener classes
    public static void dismissClicked(MassifPopup popup, View view) {
        popup.onDismissClick(view);
    }

    public static void lotDetailsClicked(MassifPopup popup, View view) {
        popup.onLotDetailsClick(view);
    }

    public static void planDetailsClicked(MassifPopup popup, DataDTO.ActionPlanVoDTO plan, View view) {
        popup.onPlanDetailsClick(plan, view);
    }

    public static void editPlanClicked(MassifPopup popup, View view) {
        popup.onEditPlanClick(view);
    }

    /**
     * delayDismiss schedules the close 500 ms later, while the web page opens straight away.
     */
    private void onPlanDetailsClick(DataDTO.ActionPlanVoDTO item, View v) {
        //关闭弹窗
        delayDismiss(500);
        // The plan's id is appended to the details page address as its id parameter.
        AppHelper.openWebPage(getContext(), "编辑", "https://portal.example:8029/app/#/pages/farming-plan/details?id=" + item.getId(), 1);
    }

    private void onEditPlanClick(View v) {
        //关闭弹窗
        delayDismiss(500);
        AppHelper.openWebPage(getContext(), "编辑", "https://portal.example:8029/app/#/pages/farming-plan/add-edit?id=", 1);
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    private void onLotDetailsClick(View v) {
        //关闭弹窗
        delayDismiss(500);
        // Both extras are read by LotDetailsActivity; putting item in requires DataDTO to be one
        // of the types putExtra accepts.
        Intent intent = new Intent(getContext(), LotDetailsActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("control", control);
        getContext().startActivity(intent);
    }

    public MassifPopup(Context context, DataDTO item, String control) {
        super(context);
        this.item = item;
        this.control = control;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.massif_popup;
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
        TextView massifName = findViewById(R.id.tvFarmPlotName);
        ImageButton close = findViewById(R.id.ivClose);
        TextView airTemperatureBase = findViewById(R.id.tvTempValue);
        TextView plotArea = findViewById(R.id.tvPlotAreaValue);
        TextView plant = findViewById(R.id.tvPlantingVarietyValue);
        TextView plantText = findViewById(R.id.tvPlantingVariety);
        TextView batch = findViewById(R.id.tvPlantingPlanValue);
        TextView batchText = findViewById(R.id.tvPlantingPlan);
        TextView countdown = findViewById(R.id.countdown);
        TextView manager = findViewById(R.id.tvPersonLiableValue);
        TextView lotDetails= findViewById(R.id.lot_details);
        massifName.setText(item.getName());
        // Each reading is built as an HTML fragment so a flag can carry a font colour; entries are
        // separated by a full-width space and parsed once with Html.fromHtml.
        StringBuilder airTemperature = new StringBuilder();
        List<DataDTO.GreenhouseVoListDTO> greenhouseVoList = item.getGreenhouseVoList();
        List<DataDTO.WeatherStationVoListDTO> weatherStationVoList = item.getWeatherStationVoList();
        if (greenhouseVoList != null && greenhouseVoList.size() > 0) {
            for (DataDTO.GreenhouseVoListDTO greenhouseVoListDTO : greenhouseVoList) {
                String airTemperatureValue = "";
                // Only the flags "过高" and "过低" get a coloured font tag; any other non-empty flag
                // shows as plain text, and a null or empty flag becomes an empty string.
                String airTemperatureFlag = greenhouseVoListDTO.getAirTemperatureFlag();
                if (TextUtils.isEmpty(airTemperatureFlag)) {
                    airTemperatureFlag = "";
                } else if ("过高".equals(airTemperatureFlag)) {
                    airTemperatureFlag = InterpolationUtil.concat("<font color=\"#FE7132\">", airTemperatureFlag, "</font>");
                } else if ("过低".equals(airTemperatureFlag)) {
                    airTemperatureFlag = InterpolationUtil.concat("<font color=\"#2995CB\">", airTemperatureFlag, "</font>");
                }
                if (TextUtils.isEmpty(greenhouseVoListDTO.getAirTemperature())) {
                    airTemperatureValue = "--";
                } else {
                    // The reading is parsed as a double and formatted with zero fraction digits,
                    // e.g. "23.0" shows as "23"; a non-numeric reading throws
                    // NumberFormatException.
                    airTemperatureValue = NumberUtils.format(Double.parseDouble(greenhouseVoListDTO.getAirTemperature()), 0);
                }
                // Name, label, value and unit are joined with plain concatenation, so a null name
                // or unit shows as "null".
                airTemperature.append(greenhouseVoListDTO.getName() + "：空气温度" + airTemperatureValue + greenhouseVoListDTO.getAirTemperatureUnit() + " " + airTemperatureFlag + "　");
            }
            airTemperatureBase.setText(Html.fromHtml(airTemperature.toString()));
        } else if (weatherStationVoList != null && weatherStationVoList.size() > 0) {
            StringBuilder temperatureValueSb = new StringBuilder();
            for (DataDTO.WeatherStationVoListDTO weatherStationVoListDTO : weatherStationVoList) {
                String temperatureFlag = weatherStationVoListDTO.getTemperatureFlag();
                String temperatureValue;
                if (TextUtils.isEmpty(temperatureFlag)) {
                    temperatureFlag = "";
                } else if ("过高".equals(temperatureFlag)) {
                    temperatureFlag = InterpolationUtil.concat("<font color=\"#FE7132\">", temperatureFlag, "</font>");
                } else if ("过低".equals(temperatureFlag)) {
                    temperatureFlag = InterpolationUtil.concat("<font color=\"#2995CB\">", temperatureFlag, "</font>");
                }
                if (TextUtils.isEmpty(weatherStationVoListDTO.getTemperature())) {
                    temperatureValue = "--";
                } else {
                    temperatureValue = NumberUtils.format(Double.parseDouble(weatherStationVoListDTO.getTemperature()), 0);
                }
                temperatureValueSb.append(weatherStationVoListDTO.getName() + "：温度" + temperatureValue + weatherStationVoListDTO.getTemperatureUnit() + " " + temperatureFlag + "　");
            }
            airTemperatureBase.setText(Html.fromHtml(temperatureValueSb.toString()));
        } else {
            airTemperatureBase.setText(R.string.placeholder);
        }
        // Area is shown with the 亩 unit appended.
        plotArea.setText(item.getPlotArea() + "亩");
        DataDTO.ActionPlanVoDTO actionPlanVo = item.getActionPlanVo();
        // Without a plan, the plant and batch rows are hidden and the countdown shows the no-plan
        // string with a MoreClickListener. With a plan, those rows show and the countdown's
        // ParkRowClickListener receives the plan.
        if (actionPlanVo == null) {
            plant.setText("");
            batch.setText("");
            plantText.setVisibility(GONE);
            plant.setVisibility(GONE);
            batch.setVisibility(GONE);
            batchText.setVisibility(GONE);
            countdown.setText(R.string.park_detection_no_plan);
            countdown.setOnClickListener(new MoreClickListener(this, 4));
        } else {
            plant.setText(actionPlanVo.getPlant());
            batch.setText(actionPlanVo.getBatch());
            plantText.setVisibility(VISIBLE);
            plant.setVisibility(VISIBLE);
            batch.setVisibility(VISIBLE);
            batchText.setVisibility(VISIBLE);
            String countdownText = actionPlanVo.getCountdown();
            countdown.setText(countdownText);
            // An empty countdown hides the view, but its click listener is still set.
            if (TextUtils.isEmpty(countdownText)) {
                countdown.setVisibility(GONE);
            } else {
                countdown.setVisibility(VISIBLE);
            }
            countdown.setOnClickListener(new ParkRowClickListener(1, this, actionPlanVo));
        }
        manager.setText(item.getManagerName());
        close.setOnClickListener(new DismissClickListener(this, 4));
        lotDetails.setOnClickListener(new PopupClickListener(this, 1));
    }
}
