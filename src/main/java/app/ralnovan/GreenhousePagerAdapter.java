/*
 * Supplies ViewPager2 with one SensorDataFragment per greenhouse in the list. Every page receives
 * the same plotId, control string and equipment map, plus its own greenhouse. It never sets a
 * "weatherStation" argument, so each fragment takes its greenhouse branch.
 */
package app.ralnovan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;

import java.util.List;

public final class GreenhousePagerAdapter extends FragmentStateAdapter {
    public final List<FarmRalnoVanResponse.DataDTO.GreenhouseVoListDTO> greenhouses;
    public final int plotId;
    public final String control;
    public final FarmRalnoVanResponse.DataDTO.EquipmentMapVo equipmentMap;

    public GreenhousePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<FarmRalnoVanResponse.DataDTO.GreenhouseVoListDTO> greenhouses, int plotId, String control, FarmRalnoVanResponse.DataDTO.EquipmentMapVo equipmentMap) {
        super(fragmentActivity);
        this.greenhouses = greenhouses;
        this.plotId = plotId;
        this.control = control;
        this.equipmentMap = equipmentMap;
    }

    /**
     * Called for positions 0 to size-1. The keys must match those SensorDataFragment.onViewCreated
     * reads: "greenhouse", "plotId", "control" and "equipmentMapVo".
     */
    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // 根据位置返回不同的 Fragment，并传递数据
        FarmRalnoVanResponse.DataDTO.GreenhouseVoListDTO greenhouse = greenhouses.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("greenhouse", greenhouse);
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
        return greenhouses.size();
    }
}
