/*
 * Shows sensor readings for one greenhouse or one weather station as a two-column grid, built from
 * the arguments that the two pager adapters set. getViewBinding inflates the layout and checks its
 * required children. onViewCreated then reads the arguments and builds six SensorItem rows for a
 * greenhouse or four for a station, with the greenhouse taking precedence. It shows a
 * device-detail panel when any reading is empty. A tap on that panel opens a device-detail web
 * page keyed by the page's equipment type and number.
 */
package app.ralnovan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SensorDataBinding;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;

import java.util.ArrayList;
import java.util.List;
import util.AppHelper;

public class SensorDataFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Both fields are filled in onViewCreated and read again in onClick, so a click handled before
     * onViewCreated would see them null.
     */
    public FarmRalnoVanResponse.DataDTO.GreenhouseVoListDTO greenhouse;
    public FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO weatherStation;

    @NonNull
    @Override
    public final ViewBinding getViewBinding() {
        // 手动绑定视图，缺少必需的子视图时抛出异常
        View view = getLayoutInflater().inflate(R.layout.fragment_warm_zone, null, false);
        // id records which lookup is in progress, so the exception names the first missing view.
        // If clDeviceAbnormality is found but recyclerView is not, the message names recyclerView.
        int id = R.id.clDeviceAbnormality;
        ConstraintLayout equipmentDetailLayout = ViewBindings.findChildViewById(view, R.id.clDeviceAbnormality);
        if (equipmentDetailLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The cast requires the layout's root to be a NestedScrollView, or this throws
                // ClassCastException.
                return new SensorDataBinding((NestedScrollView) view, equipmentDetailLayout, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This cast works only while viewBinding holds the SensorDataBinding that getViewBinding
        // returns.
        SensorDataBinding binding = (SensorDataBinding) viewBinding;
        // A span count of 2 places two cards per row, so the six greenhouse items fill three rows
        // and the four station items fill two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        List<SensorItem> dataList = new ArrayList<>();

        // Both pager adapters always set arguments. A fragment created any other way could get
        // null here and fail on the next read.
        Bundle args = getArguments();

        // 获取传递的数据
        greenhouse = args.getParcelable("greenhouse");
        // Bundle.getParcelable returns null for a key that was never put. Each adapter sets only
        // one of "greenhouse" and "weatherStation", which leaves the other field null.
        weatherStation = args.getParcelable("weatherStation");
        // getInt returns 0 when "plotId" is absent.
        int plotId = args.getInt("plotId");
        String control = args.getString("control");
        // Both branches call getters on equipmentMapVo, so it must be non-null whenever a
        // greenhouse or station is passed.
        FarmRalnoVanResponse.DataDTO.EquipmentMapVo equipmentMapVo = args.getParcelable("equipmentMapVo");

        // A greenhouse wins when both are present. When neither is, the list stays empty and the
        // panel keeps its visibility from the layout.
        if (greenhouse != null) {
            // 空气温度
            String airTemperature = greenhouse.getAirTemperature();
            // Each item carries a label, the reading, its unit, an icon, a flag, a device label,
            // plotId, control, and the id, number and channel from equipmentMapVo for the matching
            // sensor.
            dataList.add(new SensorItem("空气温度：", airTemperature, greenhouse.getAirTemperatureUnit(),
                            R.mipmap.lot_details_air_temp_normal_icon, greenhouse.getAirTemperatureFlag(),
                            "放风机", plotId, control, equipmentMapVo.getAirTemperatureUnitId(), equipmentMapVo.getAirTemperatureNumber(), equipmentMapVo.getAirTemperatureChannel()
                    )
            );

            // 空气湿度
            String airHumidity = greenhouse.getAirHumidity();
            dataList.add(new SensorItem("空气湿度：", airHumidity, greenhouse.getAirHumidityUnit(),
                            R.mipmap.lot_details_air_humidity_normal_icon, greenhouse.getAirHumidityFlag(),
                            "放风机", plotId, control, equipmentMapVo.getAirHumidityId(), equipmentMapVo.getAirHumidityNumber(), equipmentMapVo.getAirHumidityChannel()
                    )
            );

            // 土壤温度
            String soilTemperature = greenhouse.getSoilTemperature();
            // Soil temperature gets the device label "无" and empty id, number and channel strings
            // instead of values from equipmentMapVo.
            dataList.add(new SensorItem("土壤温度：", soilTemperature, greenhouse.getSoilTemperatureUnit(),
                            R.mipmap.lot_details_soil_temp_normal_icon, greenhouse.getSoilTemperatureFlag(),
                            "无", plotId, control, "", "", ""
                    )
            );

            // 土壤湿度
            String soilHumidity = greenhouse.getSoilHumidity();
            dataList.add(new SensorItem("土壤湿度：", soilHumidity, greenhouse.getSoilHumidityUnit(),
                            R.mipmap.lot_details_soil_moisture_normal_icon, greenhouse.getSoilHumidityFlag(),
                            "水泵", plotId, control, equipmentMapVo.getSoilHumidityId(), equipmentMapVo.getSoilHumidityNumber(), equipmentMapVo.getSoilHumidityChannel()
                    )
            );

            // 二氧化碳
            String co2 = greenhouse.getCo2();
            dataList.add(new SensorItem("二氧化碳：", co2, greenhouse.getCo2Unit(),
                            R.mipmap.lot_details_carbon_dioxide_normal_icon, greenhouse.getCo2Flag(),
                            "气肥机", plotId, control, equipmentMapVo.getCo2Id(), equipmentMapVo.getCo2Number(), equipmentMapVo.getCo2Channel()
                    )
            );

            // 光照强度
            String lightIntensity = greenhouse.getLightIntensity();
            dataList.add(new SensorItem("光照强度：", lightIntensity, greenhouse.getLightIntensityUnit(),
                            R.mipmap.lot_details_light_intensity_normal_icon, greenhouse.getLightIntensityFlag(),
                            "补光灯", plotId, control, equipmentMapVo.getLightIntensityId(), equipmentMapVo.getLightIntensityNumber(), equipmentMapVo.getLightIntensityChannel()
                    )
            );

            // TextUtils.isEmpty is true for both null and "". For example, if co2 is null and the
            // other five readings are set, the panel becomes VISIBLE.
            if (TextUtils.isEmpty(airTemperature) || TextUtils.isEmpty(airHumidity) || TextUtils.isEmpty(soilTemperature) || TextUtils.isEmpty(soilHumidity) || TextUtils.isEmpty(co2) || TextUtils.isEmpty(lightIntensity)) {
                // 有完整数据不显示
                binding.equipmentDetailLayout.setVisibility(View.VISIBLE);
            } else {
                binding.equipmentDetailLayout.setVisibility(View.GONE);
            }
        } else if (weatherStation != null){
            // 温度
            String temperature = weatherStation.getTemperature();
            // Station temperature and humidity reuse the air-temperature and air-humidity
            // identifiers from equipmentMapVo.
            dataList.add(new SensorItem("温度：", temperature, weatherStation.getTemperatureUnit(),
                            R.mipmap.lot_details_air_temp_normal_icon, weatherStation.getTemperatureFlag(),
                            "放风机", plotId, control, equipmentMapVo.getAirTemperatureUnitId(), equipmentMapVo.getAirTemperatureNumber(), equipmentMapVo.getAirTemperatureChannel()
                    )
            );

            // 湿度
            String humidity = weatherStation.getHumidity();
            dataList.add(new SensorItem("湿度：", humidity, weatherStation.getHumidityUnit(),
                            R.mipmap.lot_details_air_humidity_normal_icon, weatherStation.getHumidityFlag(),
                            "放风机", plotId, control, equipmentMapVo.getAirHumidityId(), equipmentMapVo.getAirHumidityNumber(), equipmentMapVo.getAirHumidityChannel()
                    )
            );

            // 二氧化碳
            String co2 = weatherStation.getCo2();
            dataList.add(new SensorItem("二氧化碳：", co2, weatherStation.getCo2Unit(),
                            R.mipmap.lot_details_carbon_dioxide_normal_icon, weatherStation.getCo2Flag(),
                            "气肥机", plotId, control, equipmentMapVo.getCo2Id(), equipmentMapVo.getCo2Number(), equipmentMapVo.getCo2Channel()
                    )
            );

            // 光照强度
            String lightIntensity = weatherStation.getLightIntensity();
            dataList.add(new SensorItem("光照强度：", lightIntensity, weatherStation.getLightIntensityUnit(),
                            R.mipmap.lot_details_light_intensity_normal_icon, weatherStation.getLightIntensityFlag(),
                            "补光灯", plotId, control, equipmentMapVo.getLightIntensityId(), equipmentMapVo.getLightIntensityNumber(), equipmentMapVo.getLightIntensityChannel()
                    )
            );

            // Only the four station readings are checked here. The station has no soil fields.
            if (TextUtils.isEmpty(temperature) || TextUtils.isEmpty(humidity) || TextUtils.isEmpty(co2) || TextUtils.isEmpty(lightIntensity)) {
                // 有完整数据不显示
                binding.equipmentDetailLayout.setVisibility(View.VISIBLE);
            } else {
                binding.equipmentDetailLayout.setVisibility(View.GONE);
            }
        }

        // The adapter is created even for an empty list, which leaves the grid blank.
        SensorItemAdapter adapter = new SensorItemAdapter(dataList);
        // 设置适配器
        binding.recyclerView.setAdapter(adapter);
        // The listener is attached in every case, but onClick reacts only to the
        // clDeviceAbnormality view.
        binding.equipmentDetailLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The query string becomes equipmentType=<type>&number=<number>, taken from the same
        // source that onViewCreated used.
        if (v.getId() == R.id.clDeviceAbnormality) {
            // The URL is built from the greenhouse, or on a weather-station page from the station.
            AppHelper.openMessageWebPage(requireContext(), "设备详情", "https://farm-equipment.example:8029/app/#/pages/equipment-details/equipment-details?equipmentType="
                    + (greenhouse != null ? greenhouse.getEquipmentType() : weatherStation.getEquipmentType())
                    + "&number=" + (greenhouse != null ? greenhouse.getNumber() : weatherStation.getNumber()));
        }
    }
}
