/*
 * Adapts one object to three callback roles: a view-visibility callback, an RxJava Function and an
 * RxJava Consumer. target holds the receiver and type chooses what accept does. Each entry point
 * casts target to its own class: onViewVisibilityChanged expects VideoDetailActivity, accept
 * expects the class that type selects, and apply hands target back untouched. Pairing a target
 * with the wrong entry point fails with ClassCastException.
 */
package app.callbacks;

import android.view.View;

import agriinfo.AgriInfoListFragment;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import agri.ui.ZhinongServiceFragment;
import errors.ErrorHandler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.player.callbacks.ViewVisibilityCallback;

public final class ActionDispatcher implements ViewVisibilityCallback, Function, Consumer {
    /**
     * Only accept reads type; the other two methods ignore it.
     */
    public final int type;
    public final Object target;

    public ActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onViewVisibilityChanged(View view, boolean isVisible) {
        VideoDetailActivity activity = (VideoDetailActivity) target;
        // When orientationUtils is null, visibility changes are ignored; otherwise orientation
        // handling is off while the view is visible and on again once it is hidden.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!isVisible);
        }
    }

    @Override
    public void accept(Object value) {
        // type selects the callback: 2 = dialog request failed, 3 = information list received,
        // anything else = personal center request failed
        switch (type) {
            case 2:
                ZhinongServiceFragment serviceFragment = (ZhinongServiceFragment) target;
                serviceFragment.dismissRequesting();
                ErrorHandler.handle(serviceFragment.requireContext());
                return;
            case 3:
                // Only this case uses value, which must be the list response; the other cases
                // ignore it.
                AgriInfoListFragment.handleListResponse((AgriInfoListFragment) target, (GetAgriculturalInformationListResponse) value);
                return;
            default:
                PersonalCenterActivity activity = (PersonalCenterActivity) target;
                activity.dismiss();
                ErrorHandler.handle(activity);
                return;
        }
    }

    @Override
    public Object apply(Object response) {
        // The response is not used; the result is always the stored target.
        return target;
    }
}
