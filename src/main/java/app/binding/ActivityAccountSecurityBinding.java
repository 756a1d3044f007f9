/*
 * Holds direct references to the views of the account-security screen, so callers reach them
 * without repeated lookups. inflate builds the layout and looks up each child by ID once. getRoot
 * hands the top ConstraintLayout to whoever shows the screen. All fields are final and are set
 * only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>ActivityAccountSecurityBinding</h2>
 *
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, and the one getRoot returns.
     */
    public final ConstraintLayout root;
    /**
     * Filled from R.id.line in inflate.
     */
    public final View divider;
    public final TitleBarLayout titleBar;
    public final TextView resetPasswordText;
    public final TextView accountCancellationText;

    public ActivityAccountSecurityBinding(
            ConstraintLayout root,
            View divider,
            TitleBarLayout titleBar,
            TextView resetPasswordText,
            TextView accountCancellationText
    ) {
        this.root = root;
        this.divider = divider;
        this.titleBar = titleBar;
        this.resetPasswordText = resetPasswordText;
        this.accountCancellationText = accountCancellationText;
    }

    /**
     * Inflates the account-security screen (activity_account_security): its title bar, the
     * "修改密码" entry (resetPasswordText) and the "注销账号" entry (accountCancellationText).
     */
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is not attached anywhere, so attaching it is left to the caller.
        View view = inflater.inflate(R.layout.activity_account_security, null, false);
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. Each
        // findViewById result is stored as it comes, so an ID that is absent from the layout
        // leaves the matching field null.
        return new ActivityAccountSecurityBinding((ConstraintLayout) view, view.findViewById(R.id.line),
                view.findViewById(R.id.titleBarLayout), view.findViewById(R.id.tvResetPassword),
                view.findViewById(R.id.tvAccountCancellation));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
