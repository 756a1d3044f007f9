package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>TitleBarBinding</h2>
 *
 */
public final class TitleBarBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; the other fields are children found inside it.
     */
    public final ConstraintLayout root;
    public final View divider;
    public final TitleBarLayout titleBar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameters must be given in this exact order; all are stored as passed, with no null checks.
     */
    public TitleBarBinding(
            ConstraintLayout root,
            View divider,
            TitleBarLayout titleBar,
            TextView titleText,
            TextView subtitleText
    ) {
        this.root = root;
        this.divider = divider;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates the account-security screen (activity_account_security): its title bar, the
     * "修改密码" entry (titleText) and the "注销账号" entry (subtitleText).
     */
    public static TitleBarBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_account_security, null, false);
        return new TitleBarBinding((ConstraintLayout) view, view.findViewById(R.id.line),
                view.findViewById(R.id.titleBarLayout), view.findViewById(R.id.tvResetPassword),
                view.findViewById(R.id.tvAccountCancellation));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
