/*
 * Gives the personal centre its views as fields. inflate builds activity_personal_center and finds
 * each view by id, passing them to the constructor in declared order. The phone field is read from
 * tvAccount, not from a phone id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

/**
 * <h2>ActivityPersonalCenterBinding</h2>
 * Binds the personal centre (activity_personal_center).
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
    /**
     * The cast in inflate needs the layout's top element to be a ConstraintLayout, or it throws
     * ClassCastException.
     */
    public final ConstraintLayout root;
    public final TitleBarLayout titleBar;
    public final TextView name;
    public final TextView phone;
    public final TextView accountSecurity;
    public final TextView aboutUs;
    public final TextView logout;

    public ActivityPersonalCenterBinding(ConstraintLayout root, TitleBarLayout titleBar, TextView name,
                                         TextView phone, TextView accountSecurity, TextView aboutUs,
                                         TextView logout) {
        this.root = root;
        this.titleBar = titleBar;
        this.name = name;
        this.phone = phone;
        this.accountSecurity = accountSecurity;
        this.aboutUs = aboutUs;
        this.logout = logout;
    }

    public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater) {
        // Built without a parent, so the caller decides where the root is attached.
        View view = inflater.inflate(R.layout.activity_personal_center, null, false);
        // Argument order must match the constructor; swapping two TextViews would compile and bind
        // the wrong views.
        return new ActivityPersonalCenterBinding((ConstraintLayout) view, view.findViewById(R.id.titleBarLayout),
                view.findViewById(R.id.tvName), view.findViewById(R.id.tvAccount),
                view.findViewById(R.id.tvAccountSecurity), view.findViewById(R.id.tvAboutUs),
                view.findViewById(R.id.tvLogout));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
