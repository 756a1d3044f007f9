/*
 * Binds the plot details screen: title bar, alarm ticker with its settings link, the environment
 * tabs and pager, the camera section with its player, the planting details and the embedded web
 * page. inflate only inflates the layout and delegates to bind, which can also bind a view
 * inflated elsewhere. bind looks up twenty ids in array order, throws NullPointerException naming
 * the first missing one, and casts each found view by index into the constructor. The root passed
 * to bind must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * <h2>LotDetailsBinding</h2>
 * Binding of activity_lot_details, the plot details screen: alarm ticker, environment pages, the
 * first camera, the planting details and the embedded monitoring page.
 */
public final class LotDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitleBarLayout titleBar;
    /**
     * Hidden until the plot's alarms arrive.
     */
    public final ConstraintLayout equipmentAlarmCl;
    public final Banner equipmentAlarmBanner;
    public final TextView alarmSetupBtn;
    public final ConstraintLayout parkEnvironmentCl;
    public final TabLayout environmentViewTabs;
    public final ViewPager2 environmentViewPager;
    public final ConstraintLayout realtimePresentationCl;
    public final TextView presentationTitle;
    public final TextView equipmentNo;
    public final TextView allMonitorBtn;
    public final TextView enterBtn;
    public final StandardGSYVideoPlayer detailPlayer;
    public final TextView plantingVarieties;
    public final TextView startTime;
    public final TextView plantingPlan;
    /**
     * The plan's countdown; opens the plan page.
     */
    public final TextView plantingPlanBtn;
    public final TextView areaOfLand;
    public final TextView personInCharge;
    public final WebView webView;

    /**
     * A positional constructor with many TextView parameters in a row; swapping two of them
     * compiles and silently mislabels fields.
     */
    public LotDetailsBinding(ConstraintLayout root, TitleBarLayout titleBar, ConstraintLayout equipmentAlarmCl,
                             Banner equipmentAlarmBanner, TextView alarmSetupBtn, ConstraintLayout parkEnvironmentCl,
                             TabLayout environmentViewTabs, ViewPager2 environmentViewPager,
                             ConstraintLayout realtimePresentationCl, TextView presentationTitle, TextView equipmentNo,
                             TextView allMonitorBtn, TextView enterBtn, StandardGSYVideoPlayer detailPlayer,
                             TextView plantingVarieties, TextView startTime, TextView plantingPlan,
                             TextView plantingPlanBtn, TextView areaOfLand, TextView personInCharge, WebView webView) {
        this.root = root;
        this.titleBar = titleBar;
        this.equipmentAlarmCl = equipmentAlarmCl;
        this.equipmentAlarmBanner = equipmentAlarmBanner;
        this.alarmSetupBtn = alarmSetupBtn;
        this.parkEnvironmentCl = parkEnvironmentCl;
        this.environmentViewTabs = environmentViewTabs;
        this.environmentViewPager = environmentViewPager;
        this.realtimePresentationCl = realtimePresentationCl;
        this.presentationTitle = presentationTitle;
        this.equipmentNo = equipmentNo;
        this.allMonitorBtn = allMonitorBtn;
        this.enterBtn = enterBtn;
        this.detailPlayer = detailPlayer;
        this.plantingVarieties = plantingVarieties;
        this.startTime = startTime;
        this.plantingPlan = plantingPlan;
        this.plantingPlanBtn = plantingPlanBtn;
        this.areaOfLand = areaOfLand;
        this.personInCharge = personInCharge;
        this.webView = webView;
    }

    public static LotDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller sets getRoot as its content.
        return bind(inflater.inflate(R.layout.activity_lot_details, null, false));
    }

    /**
     * Accepts any view whose subtree holds all twenty ids. It does not check that the view came
     * from activity_lot_details, only that each id resolves and each cast holds.
     */
    public static LotDetailsBinding bind(View view) {
        // Index order matters: 0 is titleBar, 1 equipmentAlarmCl, 2 equipmentAlarmBanner, and so
        // on. For example, R.id.player at index 12 becomes detailPlayer, and
        // R.id.planting_plan_btn at 16 becomes plantingPlanBtn.
        int[] ids = {R.id.titleBarLayout, R.id.clAlarmPrompt, R.id.banner, R.id.tvAlarmSettings,
                R.id.clParcelEnvironment, R.id.tabLayout, R.id.viewPager, R.id.clVideoSurveillance,
                R.id.tvMonitorName, R.id.tvEquipmentNo, R.id.tvAllCameras, R.id.enter_btn, R.id.player,
                R.id.tvPlantingVarieties, R.id.tvStartTime, R.id.tvPlantingPlan, R.id.planting_plan_btn,
                R.id.tvPlotArea, R.id.tvPersonLiable, R.id.webView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // If, say, tvAlarmSettings is missing, the loop fails at index 3 and never looks up
            // the remaining sixteen ids.
            if (views[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Each cast must match the actual view class in the layout; a mismatch throws
        // ClassCastException here rather than the NullPointerException above.
        return new LotDetailsBinding((ConstraintLayout) view, (TitleBarLayout) views[0], (ConstraintLayout) views[1],
                (Banner) views[2], (TextView) views[3], (ConstraintLayout) views[4], (TabLayout) views[5],
                (ViewPager2) views[6], (ConstraintLayout) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (TextView) views[11], (StandardGSYVideoPlayer) views[12], (TextView) views[13],
                (TextView) views[14], (TextView) views[15], (TextView) views[16], (TextView) views[17],
                (TextView) views[18], (WebView) views[19]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
