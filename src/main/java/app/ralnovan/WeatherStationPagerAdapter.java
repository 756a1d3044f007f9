/*
 * Supplies ViewPager2 with one SensorDataFragment per weather station in the list. It mirrors the
 * greenhouse adapter but puts the station under "weatherStation" and sets no "greenhouse" key. As
 * a result, the fragment's greenhouse field stays null and the station branch builds the four-item
 * grid. Every page shares the same plotId, control string and equipment map.
 */
package app.ralnovan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;

import java.util.List;

public final class WeatherStationPagerAdapter extends FragmentStateAdapter {
    public final List<FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO> weatherStations; // 气象站数据
    public final int plotId;
    public final String control;
    public final FarmRalnoVanResponse.DataDTO.EquipmentMapVo equipmentMap;

    public WeatherStationPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO> weatherStations, int plotId, String control, FarmRalnoVanResponse.DataDTO.EquipmentMapVo equipmentMap) {
        super(fragmentActivity);
        this.weatherStations = weatherStations;
        this.plotId = plotId;
        this.control = control;
        this.equipmentMap = equipmentMap;
    }

    /**
     * Called for positions 0 to size-1. The argument keys must match those
     * SensorDataFragment.onViewCreated reads.
     */
    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // 根据位置返回不同的 Fragment，并传递数据
        FarmRalnoVanResponse.DataDTO.WeatherStationVoListDTO weatherStation = weatherStations.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("weatherStation", weatherStation);
        bundle.putInt("plotId", plotId);
        bundle.putString("control", control);
        bundle.putParcelable("equipmentMapVo", equipmentMap);
        Fragment fragment = new SensorDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // The page count follows the list, so an empty list shows no pages and a null list throws
        // here.
        return weatherStations.size();
    }
}
