/*
 * ViewPager2 adapter with one page per information type, 1 to 4. Each page is a new
 * AgriInfoListFragment that receives its type as an int under the "type" argument key.
 */
package agri.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import agriinfo.AgriInfoListFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public ArrayList types;

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
        // types is still null in a newly built instance, so this branch always runs. The loop runs
        // while i < 5 and adds 1, 2, 3 and 4, so position 0 maps to type 1 and position 3 to type
        // 4.
        if (types == null) {
            types = new ArrayList();
            for (int i = 1; i < 5; i++) {
                types.add(i);
            }
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page gets a new list fragment that receives its type through the arguments bundle.
        int type = (Integer) types.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Fragment fragment = new AgriInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count follows the size of types: four as built, but more or fewer if the public
        // list is changed from outside.
        return types.size();
    }
}
