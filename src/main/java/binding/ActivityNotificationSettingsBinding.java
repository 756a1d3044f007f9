/*
 * Holds the views of one message type's notification settings screen: two switches, a divider and
 * the title bar, stored once by the constructor as final fields.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.view.TitleBarLayout;

/**
 * Binding of activity_notification_settings: the top and do-not-disturb switches of one message type.
 */
public final class ActivityNotificationSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    /** switchNoDisturb. */
    public final SwitchCompat disturbSwitch;
    /** switchTopMessage. */
    public final SwitchCompat topSwitch;
    public final TitleBarLayout titleBar;

    /**
     * disturbSwitch comes before topSwitch here. Both are SwitchCompat, so swapping these two
     * arguments compiles and silently exchanges the switches.
     */
    public ActivityNotificationSettingsBinding(ConstraintLayout rootView, View divider,
                                               SwitchCompat disturbSwitch, SwitchCompat topSwitch,
                                               TitleBarLayout titleBar) {
        this.rootView = rootView;
        this.divider = divider;
        this.disturbSwitch = disturbSwitch;
        this.topSwitch = topSwitch;
        this.titleBar = titleBar;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
