package app.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.m_2;

/**
 * <h2>监听系统窗口内边距</h2>
 *
 */
public final class InsetsListener implements m_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean applyBottomInset;

    public InsetsListener(BottomSheetBehavior behavior, boolean applyBottomInset) {
        this.behavior = behavior;
        this.applyBottomInset = applyBottomInset;
    }

    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat insets, m_2.c_2 decele) {
        // Stored before padding is computed, so the behaviour sees the latest inset even when no
        // padding flag is set.
        behavior.insetTop = insets.getSystemWindowInsetTop();
        final boolean paddingLayoutDirection = m_2.d(view);

        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        if (behavior.paddingBottomSystemWindowInsets) {
            // The bottom inset is also saved on the behaviour, only when bottom padding is
            // enabled.
            paddingBottom = decele.d + (behavior.insetBottom = insets.getSystemWindowInsetBottom());
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // Under the layout direction reported by m_2.d, the start and end sides of the saved
            // padding swap.
            paddingLeft = (paddingLayoutDirection ? decele.c : decele.a) + insets.getSystemWindowInsetLeft();
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (paddingLayoutDirection ? decele.a : decele.c) + insets.getSystemWindowInsetRight();
        }
        // Top padding is always kept as the view already has it.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        if (applyBottomInset) {
            behavior.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        }

        // Relayout happens only when a bottom-related value changed, not for left or right padding
        // alone.
        if (behavior.paddingBottomSystemWindowInsets || applyBottomInset) {
            behavior.updatePeekHeight(false);
        }
        // Insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
