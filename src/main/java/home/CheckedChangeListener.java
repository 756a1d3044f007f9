/*
 * Reacts to MainActivity's bottom RadioGroup by building one fragment transaction per check
 * change. The four tab fragments live in MainActivity's fields, which this listener both reads and
 * fills in, so it creates a tab's fragment only while that field is null. Every existing tab is
 * hidden first and then the checked one is added or shown. After commit only the checked tab is
 * visible, and an ID matching no tab leaves all of them hidden.
 */
package home;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import agri.ui.ZhinongServiceFragment;

import adapter.ParkMapFragment;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.main.agriculturalmanagement.AgriculturalManagementFragment;
import com.rentenia.zhinongassistant.main.intelligentmonitor.IntelligentMonitorFragment;

/**
 * Switches MainActivity's tabs: hides every tab fragment already made, then adds the checked tab's
 * fragment the first time and shows it again later, so each tab keeps its state.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final MainActivity activity;

    public CheckedChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // One transaction carries every hide, add and show, so the whole switch is applied
        // together at commit.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.parkFragment != null) {
            transaction.hide(activity.parkFragment);
        }
        if (activity.monitorFragment != null) {
            transaction.hide(activity.monitorFragment);
        }
        if (activity.managementFragment != null) {
            transaction.hide(activity.managementFragment);
        }
        if (activity.serviceFragment != null) {
            transaction.hide(activity.serviceFragment);
        }
        // Example: the first switch from park to monitor hides parkFragment, finds monitorFragment
        // null, creates it and adds it to flContainer. Switching back then hides monitorFragment
        // and shows the existing parkFragment.
        if (checkedId == R.id.rbParkDetection) {
            // 园区监测
            if (activity.parkFragment == null) {
                activity.parkFragment = new ParkMapFragment();
                // Storing the new fragment in the activity's field is what turns the next visit
                // into a show instead of a second add.
                transaction.add(R.id.flContainer, activity.parkFragment);
            } else {
                transaction.show(activity.parkFragment);
            }
        } else if (checkedId == R.id.rbIntelligentMonitor) {
            // 智能监控
            if (activity.monitorFragment == null) {
                activity.monitorFragment = new IntelligentMonitorFragment();
                transaction.add(R.id.flContainer, activity.monitorFragment);
            } else {
                transaction.show(activity.monitorFragment);
            }
        } else if (checkedId == R.id.rbAgriculturalManagement) {
            // 农事管理
            if (activity.managementFragment == null) {
                activity.managementFragment = new AgriculturalManagementFragment();
                transaction.add(R.id.flContainer, activity.managementFragment);
            } else {
                transaction.show(activity.managementFragment);
            }
        } else if (checkedId == R.id.rbZhinongService) {
            // 智农服务
            if (activity.serviceFragment == null) {
                activity.serviceFragment = new ZhinongServiceFragment();
                transaction.add(R.id.flContainer, activity.serviceFragment);
            } else {
                transaction.show(activity.serviceFragment);
            }
        }
        // commit schedules the transaction; it is not yet applied when this method returns.
        transaction.commit();
    }
}
