/*
 * Creates one MarketPriceFragment per variety row for a ViewPager2. Each fragment receives the
 * row's label as "type" and the adapter's province code as arguments. The page count is the size
 * of the held list, which is the caller's list, not a copy.
 */
package market;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.rentenia.zhinongassistant.response.VarietyListResponse;

import java.util.List;

public final class VarietyPagerAdapter extends FragmentStateAdapter {

    public final List<VarietyListResponse.RowsDTO> varieties;
    /**
     * Not final. A new value reaches only fragments created after the change.
     */
    public String provinceCode;

    public VarietyPagerAdapter(MarketConditionsActivity activity, List<VarietyListResponse.RowsDTO> varieties, String provinceCode) {
        super(activity);
        this.varieties = varieties;
        this.provinceCode = provinceCode;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position indexes the variety list directly, so page i uses row i's label.
        VarietyListResponse.RowsDTO rowsDTO = varieties.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("type", rowsDTO.getDictLabel());
        arguments.putString("provinceCode", provinceCode);
        Fragment fragment = new MarketPriceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return varieties.size();
    }
}
