package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d0.d_2;

/**
 * 切换BottomSheetBehavior状态的命令
 *
 */
public final class StateClickListener implements d_2 {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public StateClickListener(BottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View view, d_2.a_2 arguments) {
        // Always reports the action as handled, whatever state the behaviour was in.
        behavior.A(targetState);
        return true;
    }
}
