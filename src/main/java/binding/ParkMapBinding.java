/*
 * Gives the park map tab typed access to its views. bind() finds eighteen child views by id in a
 * fixed order, fails at once if any is absent, and casts each one to the type of the matching
 * field before calling the constructor. inflate() builds the layout and passes its root straight
 * to bind(). Fields never change after construction, and getRoot() returns the outer
 * ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.rentenia.zhinongassistant.R;
import com.youth.banner.Banner;

/**
 * <h2>ParkMapBinding</h2>
 * Binding of fragment_park_detection, the park map tab: top bar with park name, bell and avatar,
 * the map, the weather box, the alarm ticker and the list-mode, overview and reset-location
 * buttons.
 */
public final class ParkMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout topBar;
    /**
     * Park name; the park switch for baseAdmin.
     */
    public final TextView parkNameText;
    public final ImageView messageButton;
    /**
     * Unread count, "···" from 100 on.
     */
    public final TextView messageCountText;
    /**
     * Dot shown instead of the count in do-not-disturb mode.
     */
    public final ImageView doNotDisturbDot;
    public final ImageView profileButton;
    /**
     * Red dot on the avatar when a newer version exists.
     */
    public final ImageView newVersionDot;
    public final MapView mapView;
    public final ConstraintLayout weatherLayout;
    public final ImageView weatherIcon;
    public final TextView temperatureText;
    public final TextView skyconText;
    public final TextView windText;
    /**
     * Hidden until the park's alarms arrive.
     */
    public final ConstraintLayout alarmBannerLayout;
    public final Banner alarmBanner;
    public final TextView listModeText;
    public final TextView parkOverviewText;
    public final TextView resetLocationText;

    /**
     * Takes nineteen views in the same order as the fields. bind() supplies them from its id
     * array.
     */
    public ParkMapBinding(ConstraintLayout root, ConstraintLayout topBar, TextView parkNameText, ImageView messageButton,
                          TextView messageCountText, ImageView doNotDisturbDot, ImageView profileButton,
                          ImageView newVersionDot, MapView mapView, ConstraintLayout weatherLayout, ImageView weatherIcon,
                          TextView temperatureText, TextView skyconText, TextView windText,
                          ConstraintLayout alarmBannerLayout, Banner alarmBanner, TextView listModeText,
                          TextView parkOverviewText, TextView resetLocationText) {
        this.root = root;
        this.topBar = topBar;
        this.parkNameText = parkNameText;
        this.messageButton = messageButton;
        this.messageCountText = messageCountText;
        this.doNotDisturbDot = doNotDisturbDot;
        this.profileButton = profileButton;
        this.newVersionDot = newVersionDot;
        this.mapView = mapView;
        this.weatherLayout = weatherLayout;
        this.weatherIcon = weatherIcon;
        this.temperatureText = temperatureText;
        this.skyconText = skyconText;
        this.windText = windText;
        this.alarmBannerLayout = alarmBannerLayout;
        this.alarmBanner = alarmBanner;
        this.listModeText = listModeText;
        this.parkOverviewText = parkOverviewText;
        this.resetLocationText = resetLocationText;
    }

    /**
     * Inflates with no parent and attachToRoot false. The root's XML layout params are therefore
     * not resolved against a container, and the caller must add getRoot() to one itself.
     */
    public static ParkMapBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_park_detection, null, false));
    }

    public static ParkMapBinding bind(View view) {
        // Each id's position must match the constructor argument it feeds, shifted by one because
        // the root comes first. For example, ids[7] is R.id.map, so views[7] is cast to MapView
        // and becomes mapView. Adding a view means inserting its id and its cast at the same
        // index.
        int[] ids = {R.id.clInformationBar, R.id.tvName, R.id.ivNotification, R.id.tvCountNormal,
                R.id.ivCountNoDisturb, R.id.ivPerson, R.id.ivNew, R.id.map, R.id.clWeather, R.id.ivWeather,
                R.id.tvTemp, R.id.tvWeather, R.id.tvWind, R.id.clAlarmPrompt, R.id.banner, R.id.tvListMode,
                R.id.tvOverview, R.id.tvBackOrigin};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below view for the id and returns null when nothing
            // matches.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Turns the id into its resource name, so the exception names the missing view,
                // such as one ending in tvWind, rather than a bare integer.
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // view itself is cast to ConstraintLayout for root. If the outer element or any found view
        // has a different type, a ClassCastException is thrown here.
        return new ParkMapBinding((ConstraintLayout) view, (ConstraintLayout) views[0], (TextView) views[1],
                (ImageView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5],
                (ImageView) views[6], (MapView) views[7], (ConstraintLayout) views[8], (ImageView) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (ConstraintLayout) views[13],
                (Banner) views[14], (TextView) views[15], (TextView) views[16], (TextView) views[17]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
